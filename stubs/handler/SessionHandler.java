// Stand-in for a Cast SDK internal: the handler a Cast session holder (cast.discovery.DiscoveryManager2,
// kind 7) keeps for itself (its owner is not kept: nothing reads it).
package handler;

public final class SessionHandler {
    public SessionHandler(Object owner) {
    }
}
