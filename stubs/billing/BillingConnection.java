// Stand-in for Play Billing's BillingClient. It connects at once and answers unpaid: the
// subscriptions "1month" and "12months" are listed with a price, a purchase flow ends as cancelled
// by the user, and the purchases query finds none. Only a test's own call (deliverPurchase) hands
// the purchases listener a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.l0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.activity.handlers.BillingListener;
import discovery.PurchaseOptions;
import purchases.PendingPurchaseParams;
import query.ProductQuery;
import state.StateListener;
import y4.f_2;
import y4.i_2;
import y4.j_2;
import y4.k_2;
import y4.l_2;

public final class BillingConnection {
    public final Context context;
    private final Object purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    public boolean productDetailsSupported = true;

    public BillingConnection(PendingPurchaseParams params, Context context, StateListener listener) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public BillingConnection(PendingPurchaseParams params, Context context) {
        this(params, context, null);
    }

    public BillingConnection(PurchaseOptions params, Context context, PurchaseUpdateListener listener) {
        this.context = context;
        this.purchasesListener = listener;
    }

    public void startConnection(SetupFinishedListener listener) {
        ready = true;
        // Unlike Play Billing, no store service is bound, so setup never fails.
        handler.post(() -> listener.onBillingResult(BillingResults.OK));
    }

    public boolean isReady() {
        return ready;
    }

    /** The store's event log is not kept: nothing reads it. */
    public void logEvent(BillingEvents event) {
    }

    public ListenerInfo currentResult() {
        return ready ? BillingResults.OK : BillingResults.DISCONNECTED;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The request runs on the handler's thread; onTimeout is kept for the timeout the store never
     * reaches here.
     */
    public Future<Object> runAsync(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        FutureTask<Object> future = new FutureTask<>(task);
        callbackHandler.post(future);
        return future;
    }

    /**
     * The product type is not read, unlike Play Billing, which matches product details by type.
     */
    public ArrayList queryProductDetails(ProductQuery query) {
        ArrayList result = new ArrayList();
        for (Object item : query.productList) {
            String productId = ((Product) item).productId;
            String price = "1month".equals(productId) ? "$2.99" : "12months".equals(productId) ? "$19.99" : null;
            if (price != null) {
                ArrayList phases = new ArrayList(Collections.singletonList(new i_2(price)));
                ArrayList offers = new ArrayList(Collections.singletonList(new k_2(productId + "-offer", new j_2(phases))));
                result.add(new l_2(productId, offers));
            }
        }
        return result;
    }

    public ListenerInfo launchBillingFlow(Activity activity, f_2 params) {
        handler.post(() -> deliver(BillingResults.USER_CANCELED, null));
        return BillingResults.OK;
    }

    /**
     * The parameters are not read and OK always comes back, unlike Play Billing, where
     * acknowledging can fail.
     */
    public void acknowledgePurchase(l0_2 params, BillingListener listener) {
        handler.post(() -> listener.onSetupFinished(BillingResults.OK));
    }

    /**
     * For tests only: the store reports the given purchase as bought.
     */
    public void deliverPurchase(Purchase purchase) {
        deliver(BillingResults.OK, new ArrayList(Collections.singletonList(purchase)));
    }

    private void deliver(ListenerInfo result, List purchases) {
        if (purchasesListener instanceof PurchaseUpdateListener) {
            ((PurchaseUpdateListener) purchasesListener).onPurchasesUpdated(result, purchases);
        } else if (purchasesListener instanceof StateListener) {
            ((StateListener) purchasesListener).onStateChanged(result, purchases);
        }
    }
}
