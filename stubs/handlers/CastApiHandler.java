// Stand-in for a Cast SDK helper object (merged, told apart by kind) that CastApiBase keeps.
package handlers;

public final class CastApiHandler {
    public final int kind;

    public CastApiHandler(int kind) {
        this.kind = kind;
    }
}
