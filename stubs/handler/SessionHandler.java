// Stand-in for a Cast SDK internal: the handler a Cast session holder (cast.discovery.DiscoveryManager2,
// kind 7) keeps for itself.
package handler;

public final class SessionHandler {
    public final Object owner;

    public SessionHandler(Object owner) {
        this.owner = owner;
    }
}
