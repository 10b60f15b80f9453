/*
 * Handles every click on the subscription screen, and the int passed at construction picks the
 * action: closing the screen (behind an ad dialog when an interstitial is loaded), selecting the
 * monthly or yearly plan, launching a purchase for the selected plan, or opening the privacy link.
 * The plan branches write ProActivity.selectedPlan and recolour the bound views, and the purchase
 * branch later reads that field to choose which product details to buy. With no plan selected
 * first, the yearly details are used. All state lives on the shared activity; the listener holds
 * only the type and the activity reference.
 */
package app.activity.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.v4_2;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import app.concurrent.UiActionLambda;
import ui.binding.ProBinding;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import k8.y_2;

/**
 * One instance is created per button, so this single class serves several views; the type never
 * changes after construction.
 */
public final class ProClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes, 1 selects monthly, 2 selects yearly, 3 purchases,
     * and any other value opens the privacy link.
     */
    public final int type;
    public final ProActivity activity;

    /**
     * Every branch returns right after its work, so exactly one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When an interstitial is already loaded, closing goes through the ad loading
                // dialog instead of finishing at once; with none loaded the activity finishes
                // immediately.
                if (activity.interstitialAd != null) {
                    activity.showAdLoadingDialog((kotlin.jvm.functions.Function1) new UiActionLambda(7, activity));
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The purchase branch compares against these exact strings, and only "1month"
                // picks the monthly details. Any other value, including "12months" or null before
                // any selection, buys the yearly plan.
                activity.selectedPlan = "1month";
                ((ProBinding) activity.getBinding()).layoutYear.setBackground(null);
                ((ProBinding) activity.getBinding()).layoutMonth.setBackgroundResource(R.drawable.greeen_bg);
                // The highlighted card gets white text and the other card black; the yearly branch
                // mirrors these six calls with the colours swapped, so a change to one branch must
                // be made in both.
                TextView textView = ((ProBinding) activity.getBinding()).tvMonthPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMonthPrice");
                AppExtKt.setTextColorRes(textView, R.color.white);
                TextView textView2 = ((ProBinding) activity.getBinding()).tvMonthlyRenew;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMonthlyRenew");
                AppExtKt.setTextColorRes(textView2, R.color.white);
                TextView textView3 = ((ProBinding) activity.getBinding()).tvMonth;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvMonth");
                AppExtKt.setTextColorRes(textView3, R.color.white);
                TextView textView4 = ((ProBinding) activity.getBinding()).tvYear;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvYear");
                AppExtKt.setTextColorRes(textView4, R.color.black);
                TextView textView5 = ((ProBinding) activity.getBinding()).tvYearPrice;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvYearPrice");
                AppExtKt.setTextColorRes(textView5, R.color.black);
                TextView textView6 = ((ProBinding) activity.getBinding()).tvYearlyRenew;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvYearlyRenew");
                AppExtKt.setTextColorRes(textView6, R.color.black);
                return;
            }
            case 2: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The purchase branch treats "12months" as yearly only because it is not "1month".
                activity.selectedPlan = "12months";
                ((ProBinding) activity.getBinding()).layoutYear.setBackgroundResource(R.drawable.greeen_bg);
                ((ProBinding) activity.getBinding()).layoutMonth.setBackground(null);
                TextView textView7 = ((ProBinding) activity.getBinding()).tvMonthPrice;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvMonthPrice");
                AppExtKt.setTextColorRes(textView7, R.color.black);
                TextView textView8 = ((ProBinding) activity.getBinding()).tvMonthlyRenew;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvMonthlyRenew");
                AppExtKt.setTextColorRes(textView8, R.color.black);
                TextView textView9 = ((ProBinding) activity.getBinding()).tvMonth;
                Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvMonth");
                AppExtKt.setTextColorRes(textView9, R.color.black);
                TextView textView10 = ((ProBinding) activity.getBinding()).tvYear;
                Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvYear");
                AppExtKt.setTextColorRes(textView10, R.color.white);
                TextView textView11 = ((ProBinding) activity.getBinding()).tvYearPrice;
                Intrinsics.checkNotNullExpressionValue(textView11, "binding.tvYearPrice");
                AppExtKt.setTextColorRes(textView11, R.color.white);
                TextView textView12 = ((ProBinding) activity.getBinding()).tvYearlyRenew;
                Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvYearlyRenew");
                AppExtKt.setTextColorRes(textView12, R.color.white);
                return;
            }
            case 3: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Start the purchase flow for the selected plan
                synchronized (activity) {
                    // Runs while holding the activity's monitor, so other code synchronized on the
                    // same activity waits until the billing flow has been requested.
                    y4.l_2 proDetails;
                    if (Intrinsics.areEqual(activity.selectedPlan, "1month")) {
                        proDetails = activity.monthlyProductDetails;
                    } else {
                        proDetails = activity.yearlyProductDetails;
                    }
                    // A null at any step (product details, offer list, first offer, its token)
                    // silently ends the click with no purchase and no message.
                    if (proDetails != null) {
                        List offers = proDetails.h;
                        if (offers != null) {
                            // Only the first offer of the chosen product is ever purchased.
                            y4.k_2 selectedOfferDetails = (y4.k_2) offers.get(0);
                            if (selectedOfferDetails != null) {
                                String offerToken = selectedOfferDetails.a;
                                if (offerToken != null) {
                                    v4_2 productDetailsParamsBuilder = new v4_2();
                                    productDetailsParamsBuilder.k = proDetails;
                                    // The default offer token written to s here is always replaced
                                    // by offerToken below, since the code after this either
                                    // overwrites s or throws.
                                    if (proDetails.a() != null) {
                                        proDetails.a().getClass();
                                        String defaultOfferToken = proDetails.a().a;
                                        if (defaultOfferToken != null) {
                                            productDetailsParamsBuilder.s = defaultOfferToken;
                                        }
                                    }
                                    // offerToken is non-null here but may still be empty. An empty
                                    // token throws IllegalArgumentException out of onClick instead
                                    // of being skipped like the null cases.
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                    productDetailsParamsBuilder.s = offerToken;
                                    // k was set from proDetails, which was already checked for
                                    // null, so on this path this throw cannot happen.
                                    if (productDetailsParamsBuilder.k == null) {
                                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                    }
                                    ArrayList subscriptionOffers = ((y4.l_2) productDetailsParamsBuilder.k).h;
                                    y4.d_2 productDetailsParams = new y4.d_2(productDetailsParamsBuilder);
                                    // The single params object is wrapped in a one-element array,
                                    // and that array becomes the list handed to the flow builder.
                                    Object[] objArr = {productDetailsParams};
                                    y_2.b(1, objArr);
                                    AbstractCollection productDetailsParamsList = y9.p_2.t(1, objArr);
                                    Intrinsics.checkNotNullExpressionValue(productDetailsParamsList, "productDetailsParams");
                                    // An empty list means no launch; otherwise the list is copied
                                    // into a new ArrayList owned by the builder.
                                    if (!productDetailsParamsList.isEmpty()) {
                                        y4.c_2 flowParamsBuilder = new y4.c_2(0);
                                        flowParamsBuilder.d = new ArrayList<>(productDetailsParamsList);
                                        y4.f_2 billingFlowParams = flowParamsBuilder.a();
                                        billing.BillingConnection billingClient = activity.adBillingClient;
                                        // Without a billing connection the click does nothing,
                                        // even though all the parameters were built.
                                        if (billingClient != null) {
                                            billingClient.launchBillingFlow(activity, billingFlowParams);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 4 and the default branch run the same code, so any type outside 0 through 3
                // also opens the privacy link.
                String string = activity.getString(R.string.privacy_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_link)");
                activity.openExternalLink(string);
                return;
            }
            default: {
                ProActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string2 = activity.getString(R.string.privacy_link);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_link)");
                activity.openExternalLink(string2);
                return;
            }
        }
    }

    /**
     * The activity is the ProActivity whose fields and binding the branches read and write; i is
     * stored without any range check.
     */
    public ProClickListener(ProActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
