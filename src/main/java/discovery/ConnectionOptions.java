/*
 * The constructor accepts an int and keeps no state.
 */
package discovery;

/** The options a callback connection is cached with (EndpointDiscoveryService uses ConnectionOptions(0); nothing reads them). */
public final class ConnectionOptions {
    public ConnectionOptions(int value) {
    }
}
