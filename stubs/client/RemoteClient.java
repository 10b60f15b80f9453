// Stand-in for Play services' client of a remote service (Api.AnyClient) that a RemoteCall runs on.
package client;

public class RemoteClient {
}
