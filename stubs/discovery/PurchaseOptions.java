// Stand-in for Play Billing's PendingPurchasesParams under the name the Pro screen uses (and its
// Builder, made with an int).
package discovery;

public final class PurchaseOptions {
    public boolean pendingEnabled;
    public boolean extras;

    public PurchaseOptions(int unused) {
    }

    public PurchaseOptions(boolean pendingEnabled, boolean extras) {
        this.pendingEnabled = pendingEnabled;
        this.extras = extras;
    }
}
