// Stand-in for Play Billing's internal request timeouts (renamed; kinds 17 purchases query, 18
// product-details query): the listener gets the timeout result.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.activity.handlers.BillingListener;
import app.bus.ConsentCallback;
import billing.BillingConnection;
import billing.BillingResults;

public final class j_2 implements Runnable {
    private final Object listener;

    public j_2(BillingConnection connection, BillingListener listener, int kind) {
        this.listener = listener;
    }

    public j_2(BillingConnection connection, ConsentCallback listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener instanceof BillingListener) {
            ((BillingListener) listener).storeProductDetails(BillingResults.SERVICE_TIMEOUT, new ArrayList());
        } else {
            ((ConsentCallback) listener).onResult(BillingResults.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
