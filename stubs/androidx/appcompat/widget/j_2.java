// Stand-in for Play Billing's internal request timeouts (renamed; kinds 17 purchases query, 18
// product-details query): the listener gets the timeout result. Kinds 11 and 12 are the mDNS
// manager's tasks (JmdnsExplorer.onStarted): 11 restarts the search, 12 publishes the description.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.activity.handlers.BillingListener;
import app.device.rpc.Device;
import app.mdns.JmdnsManager;
import app.bus.ConsentCallback;
import billing.BillingConnection;
import billing.BillingResults;
import core.AbstractBase;
import device.Description;

public final class j_2 implements Runnable {
    private final Object listener;
    private JmdnsManager manager;
    private int kind;

    public j_2(BillingConnection connection, BillingListener listener, int kind) {
        this.listener = listener;
    }

    public j_2(BillingConnection connection, ConsentCallback listener, int kind) {
        this.listener = listener;
    }

    public j_2(JmdnsManager manager, int kind, Device localDevice) {
        this.listener = localDevice;
        this.manager = manager;
        this.kind = kind;
    }

    public j_2(JmdnsManager manager, int kind, Description localDescription) {
        this.listener = localDescription;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager != null) {
            // Like the JmdnsTask opcodes, nothing is done before the manager has started.
            if (!manager.started) {
                AbstractBase.logError("JmdnsManager", "Out of Order call " + kind + ". This should not happen", null);
            } else if (kind == 12) {
                manager.service.createService((Description) listener);
            } else {
                AbstractBase.logDebug("JmdnsManager", "Restarting search for " + ((Device) listener).uuid, null);
                manager.service.registerListener();
            }
            return;
        }
        if (listener instanceof BillingListener) {
            ((BillingListener) listener).storeProductDetails(BillingResults.SERVICE_TIMEOUT, new ArrayList());
        } else {
            ((ConsentCallback) listener).onResult(BillingResults.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
