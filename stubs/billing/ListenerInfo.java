// Stand-in for Play Billing's BillingResult: the response code of a billing call.
package billing;

public final class ListenerInfo {
    /**
     * Unlike BillingResult, no debug message is carried.
     */
    public final int responseCode;

    public ListenerInfo(int responseCode) {
        this.responseCode = responseCode;
    }
}
