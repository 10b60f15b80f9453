// Stand-in for Play services' Api.ClientKey: the key that names one API client.
package api;

public final class ApiClientKey {
}
