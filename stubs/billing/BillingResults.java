// Stand-in for Play Billing's fixed billing results (response codes as in BillingResponseCode).
package billing;

public final class BillingResults {
    public static final ListenerInfo OK = new ListenerInfo(0);
    public static final ListenerInfo USER_CANCELED = new ListenerInfo(1);
    public static final ListenerInfo DISCONNECTED = new ListenerInfo(-1);
    public static final ListenerInfo NOT_SUPPORTED = new ListenerInfo(-2);
    public static final ListenerInfo SERVICE_TIMEOUT = new ListenerInfo(-3);
    public static final ListenerInfo INVALID_PRODUCT_TYPE = new ListenerInfo(5);

    private BillingResults() {
    }
}
