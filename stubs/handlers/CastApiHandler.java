// Stand-in for a Cast SDK helper object (merged, told apart by kind) that CastApiBase keeps.
package handlers;

public final class CastApiHandler {
    public CastApiHandler(int kind) {
    }
}
