// Stand-in for Play Billing's PurchasesUpdatedListener under the name the dashboard's listener uses.
package state;

import java.util.List;

import billing.ListenerInfo;

public interface StateListener {
    void onStateChanged(ListenerInfo billingResult, List purchases);
}
