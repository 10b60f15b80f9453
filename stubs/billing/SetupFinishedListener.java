// Stand-in for Play Billing's BillingClientStateListener: told the result of the connection.
package billing;

public interface SetupFinishedListener {
    void onBillingResult(ListenerInfo billingResult);
}
