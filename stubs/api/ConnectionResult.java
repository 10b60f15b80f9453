// Stand-in for Play services' Api.ApiOptions marker that the Cast options implement.
package api;

public interface ConnectionResult {
}
