// Stand-in for the Cast SDK's session-level API interface that the Cast client implements.
package cast;

public interface CastSessionApi {
}
