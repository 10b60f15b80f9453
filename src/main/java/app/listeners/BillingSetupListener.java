/*
 * Handles a finished billing setup for one activity and does nothing unless responseCode is 0.
 * Type 0 takes DashBoardActivity.billingClient and starts a BillingTask for the "subs" product
 * type, sending its outcome to a ConsentCallback built with code 18. Any other type builds a query
 * for the "1month" and "12months" subscription products and runs it on ProActivity.adBillingClient
 * with a BillingListener. When a client exists but the task cannot be started, each path logs a
 * BillingEvents entry and passes a result straight to its callback, so the callback is reached
 * either way.
 */
package app.listeners;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import java.util.ArrayList;
import java.util.HashSet;

import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingResults;
import billing.ListenerInfo;
import billing.Product;
import billing.ProductBuilder;
import billing.SetupFinishedListener;
import app.bus.ConsentCallback;
import collect.FixedList;
import collect.ListFactory;
import collect.ReadOnlyIterator;
import app.activity.handlers.BillingListener;
import query.ProductQuery;
import request.ProductQueryBuilder;
import tasks.BillingTask;

public final class BillingSetupListener implements SetupFinishedListener {
    public final int type;
    public final BaseActivity activity;

    public BillingSetupListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onBillingResult(ListenerInfo billingResult) {
        switch (this.type) {
            case 0: {
                // checkNotNullParameter throws if a null result is delivered.
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Only response code 0 goes on; any other code ends the call silently, as a null
                // billingClient does just below.
                if (billingResult.responseCode == 0) {
                    DashBoardActivity app = (DashBoardActivity) this.activity;
                    BillingConnection billingClient = app.billingClient;
                    if (billingClient != null) {
                        // The callback is created before any check, so the started task and every
                        // failure branch below report to this one object.
                        ConsentCallback checkSubscriptionCallback = new ConsentCallback(18, app);
                        // If the client is not ready, DISCONNECTED is logged under event codes 2
                        // and 9 and handed to the callback, and the return keeps the task from
                        // starting.
                        if (!billingClient.isReady()) {
                            ListenerInfo result = BillingResults.DISCONNECTED;
                            billingClient.logEvent(BillingEvents.create(2, 9, result));
                            com.google.android.gms.internal.play_billing.c_2 defaultList = com.google.android.gms.internal.play_billing.e_2.k;
                            checkSubscriptionCallback.onResult(result, com.google.android.gms.internal.play_billing.h_2.x);
                            return;
                        }
                        if (TextUtils.isEmpty("subs")) {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.");
                            ListenerInfo result = BillingResults.INVALID_PRODUCT_TYPE;
                            billingClient.logEvent(BillingEvents.create(50, 9, result));
                            com.google.android.gms.internal.play_billing.c_2 defaultList = com.google.android.gms.internal.play_billing.e_2.k;
                            checkSubscriptionCallback.onResult(result, com.google.android.gms.internal.play_billing.h_2.x);
                            return;
                        }
                        // runAsync receives the task, 30000L, a second object built from the same
                        // client and callback with code 17, and the client's handler; only a null
                        // return leads into the fallback below.
                        if (billingClient.runAsync(new BillingTask(billingClient, "subs", checkSubscriptionCallback), 30000L, new androidx.appcompat.widget.j_2(
                                billingClient, checkSubscriptionCallback, 17
                        ), billingClient.getHandler()) == null) {
                            // The fallback reports whatever result the client currently holds,
                            // logged under code 25, instead of a fixed constant.
                            ListenerInfo result = billingClient.currentResult();
                            billingClient.logEvent(BillingEvents.create(25, 9, result));
                            com.google.android.gms.internal.play_billing.c_2 defaultList = com.google.android.gms.internal.play_billing.e_2.k;
                            checkSubscriptionCallback.onResult(result, com.google.android.gms.internal.play_billing.h_2.x);
                        }
                    }
                }
                break;
            }
            default: {
                // Same null check and success test as type 0.
                Intrinsics.checkNotNullParameter(billingResult, "client");
                if (billingResult.responseCode == 0) {
                    ProActivity proActivity = (ProActivity) this.activity;
                    int i = ProActivity.PRO_FLAG;
                    proActivity.getClass();
                    // Two Product entries are built with ids "1month" and "12months", both typed
                    // "subs", and wrapped into one list for the query.
                    ProductQueryBuilder queryBuilder = new ProductQueryBuilder();
                    ProductBuilder monthlyBuilder = new ProductBuilder(0);
                    boolean enabled = AppConstants.enabled;
                    monthlyBuilder.productId = "1month";
                    monthlyBuilder.productType = "subs";
                    Product monthlyProduct = monthlyBuilder.build();
                    ProductBuilder yearlyBuilder = new ProductBuilder(0);
                    yearlyBuilder.productId = "12months";
                    yearlyBuilder.productType = "subs";
                    FixedList productList = ListFactory.listOf(monthlyProduct, yearlyBuilder.build());
                    // A null or empty list is rejected before the type check.
                    if (productList == null || productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // The loop collects the distinct product types, skipping "play_pass_subs", and
                    // more than one type throws; with both entries typed "subs" the set is
                    // {"subs"}, size 1, and the query goes ahead.
                    HashSet hashSet = new HashSet();
                    ReadOnlyIterator iterator = productList.listIterator(0);
                    while (iterator.hasNext()) {
                        Product product = (Product) iterator.next();
                        if (!"play_pass_subs".equals(product.productType)) {
                            hashSet.add(product.productType);
                        }
                    }
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    queryBuilder.productList = com.google.android.gms.internal.play_billing.e_2.v(productList);
                    ProductQuery productQuery = new ProductQuery(queryBuilder);
                    BillingConnection billingConnection = proActivity.adBillingClient;
                    // Without adBillingClient the query is never sent and the listener is never
                    // called.
                    if (billingConnection != null) {
                        BillingListener billingListener = new BillingListener(proActivity);
                        ListenerInfo result;
                        // Each failure picks a result and logs it with event code 7, where the
                        // dashboard path used 9: DISCONNECTED with 2, NOT_SUPPORTED with 20 when
                        // productDetailsSupported is false, or the client's current result with 25
                        // when runAsync returns null.
                        if (!billingConnection.isReady()) {
                            result = BillingResults.DISCONNECTED;
                            billingConnection.logEvent(BillingEvents.create(2, 7, result));
                        } else if (!billingConnection.productDetailsSupported) {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                            result = BillingResults.NOT_SUPPORTED;
                            billingConnection.logEvent(BillingEvents.create(20, 7, result));
                        } else {
                            // A non-null return from runAsync leaves the listener to the started
                            // task; returning here keeps the fallback from also calling it.
                            if (billingConnection.runAsync(new BillingTask(billingConnection, productQuery, billingListener, 1, 0), 30000L, new androidx.appcompat.widget.j_2(billingConnection, billingListener, 18), billingConnection.getHandler()) != null) {
                                return;
                            }
                            result = billingConnection.currentResult();
                            billingConnection.logEvent(BillingEvents.create(25, 7, result));
                        }
                        // Every failure reaches storeProductDetails with an empty list, so the
                        // listener gets the result code alongside zero products.
                        ArrayList list = new ArrayList();
                        billingListener.storeProductDetails(result, list);
                    }
                }
                break;
            }
        }
    }
}
