// Stand-in for Play services' Result interface, which the Cast application-connection result extends.
package api;

public interface CastApiEvents {
}
