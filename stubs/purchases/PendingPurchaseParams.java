// Stand-in for Play Billing's PendingPurchasesParams (and its Builder, made with an int).
package purchases;

public final class PendingPurchaseParams {
    public boolean oneTimeProductsPending;
    public boolean prepaidPlansEnabled;

    public PendingPurchaseParams(int unused) {
    }

    public PendingPurchaseParams(boolean oneTimeProductsPending, boolean prepaidPlansEnabled) {
        this.oneTimeProductsPending = oneTimeProductsPending;
        this.prepaidPlansEnabled = prepaidPlansEnabled;
    }
}
