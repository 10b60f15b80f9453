// Stand-in for Play Billing's internal event log entries (reason, action, result).
package billing;

public final class BillingEvents {
    public final int reason;
    public final int action;
    public final ListenerInfo result;

    private BillingEvents(int reason, int action, ListenerInfo result) {
        this.reason = reason;
        this.action = action;
        this.result = result;
    }

    public static BillingEvents create(int reason, int action, ListenerInfo result) {
        return new BillingEvents(reason, action, result);
    }
}
