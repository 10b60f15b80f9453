/*
 * Receives results from the billing connection for ProActivity and turns them into UI updates and
 * purchase acknowledgements. After setup succeeds it posts a ProPriceUpdater with mode 1 to the UI
 * thread. When product details arrive it stores the "1month" and "12months" entries on the
 * activity and posts mode 0. Purchase updates are checked one by one: pending ones are skipped,
 * one that fails the signature check stops the loop with a toast, and valid unacknowledged ones
 * are acknowledged through the activity's adBillingClient.
 */
package app.activity.handlers;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.l0_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.play_billing.e3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import billing.BillingConnection;
import billing.ListenerInfo;
import billing.PurchaseUpdateListener;

public final class BillingListener implements PurchaseUpdateListener {
    public final ProActivity activity;

    public BillingListener(ProActivity activity) {
        this.activity = activity;
    }

    public final void onSetupFinished(ListenerInfo listenerInfo) {
        int i = ProActivity.STATE_DEFAULT;
        ProActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listenerInfo, "billingResult");
        // Response code 0 is the only success case; any other result is ignored here, so prices
        // are not refreshed.
        if (listenerInfo.responseCode == 0) {
            this$0.runOnUiThread(new ProPriceUpdater(this$0, 1));
        }
    }

    @Override // billing.PurchaseUpdateListener
    public final void onPurchasesUpdated(ListenerInfo listenerInfo, List list) {
        ProActivity this$0 = this.activity;
        int i = ProActivity.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listenerInfo, "client");
        int i2 = listenerInfo.responseCode;
        // Code 0 processes the list, code 1 shows a cancellation toast, and every other code does
        // nothing.
        if (i2 == 0) {
            if (list == null) {
                return;
            }
            // The loop holds the activity's monitor, so it does not interleave with other code
            // synchronized on the same activity.
            synchronized (this$0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // Pending purchases (state 4) are skipped
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        String originalJson = purchase.a;
                        Intrinsics.checkNotNullExpressionValue(originalJson, "product.originalJson");
                        String signature = purchase.b;
                        Intrinsics.checkNotNullExpressionValue(signature, "product.signature");
                        boolean z = false;
                        try {
                            // Both the JSON and the signature go to e3_2.U; a thrown exception
                            // leaves z false, so a check that fails to run counts the same as a
                            // failed check.
                            z = e3_2.U(originalJson, signature);
                        } catch (Exception unused) {
                        }
                        if (!z) {
                            AppExtKt.showToast(this$0, "Error : invalid Purchase");
                            // Returning here abandons the rest of the list, so purchases after the
                            // first rejected one are not looked at in this call.
                            return;
                        } else if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject jSONObject = purchase.c;
                            // The token is read from "token", falling back to "purchaseToken" when
                            // that key is absent.
                            String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            if (optString != null) {
                                l0_2 acknowledgeParams = new l0_2(0);
                                acknowledgeParams.a = optString;
                                BillingConnection billingClient = this$0.adBillingClient;
                                if (billingClient != null) {
                                    // If adBillingClient is null the purchase stays unacknowledged
                                    // with no message; the activity's purchaseUpdateListener is
                                    // passed along to receive the acknowledge result.
                                    billingClient.acknowledgePurchase(acknowledgeParams, this$0.purchaseUpdateListener);
                                }
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        } else if (i2 == 1) {
            AppExtKt.showToast(this$0, "Subscription Cancelled");
        }
    }

    public final void storeProductDetails(ListenerInfo listenerInfo, ArrayList arrayList) {
        int i = ProActivity.STATE_DEFAULT;
        ProActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listenerInfo, "client");
        // Nothing is stored or refreshed unless the response is 0 and at least one product came
        // back.
        if (listenerInfo.responseCode == 0 && !arrayList.isEmpty()) {
            arrayList.addAll(arrayList);
            Iterator it = arrayList.iterator();
            int i2 = 0;
            // Finds the index of the first product whose productId equals "1month", or -1 if none
            // does; for example ids ["12months", "1month"] give 1.
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                String str = ((y4.l_2) it.next()).productId;
                boolean z = AppConstants.enabled;
                if (Intrinsics.areEqual(str, "1month")) {
                    break;
                }
                i2++;
            }
            if (i2 != -1) {
                this$0.monthlyProductDetails = (y4.l_2) arrayList.get(i2);
            }
            Iterator it2 = arrayList.iterator();
            int i3 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i3 = -1;
                    break;
                }
                String str2 = ((y4.l_2) it2.next()).productId;
                boolean z2 = AppConstants.enabled;
                if (Intrinsics.areEqual(str2, "12months")) {
                    break;
                }
                i3++;
            }
            if (i3 != -1) {
                this$0.yearlyProductDetails = (y4.l_2) arrayList.get(i3);
            }
            // Posted after both lookups, so the price update sees whichever of the two products
            // were found; a product not found keeps its earlier value on the activity.
            this$0.runOnUiThread(new ProPriceUpdater(this$0, 0));
        }
    }
}
