// Stand-in for Play services' GoogleApiClient that a Cast media request runs on; used as a type only.
package api;

public class ApiSession {
}
