// Stand-in for the Cast SDK's connected client that a media request runs on; used as a type only.
package cast.internal;

public class CastRemoteClient extends CastClientImpl {
}
