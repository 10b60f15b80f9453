package app.activity.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.play_billing.b3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import app.concurrent.UiActionLambda;
import ui.binding.ProBinding;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import k8.y_2;

public final class ProClickListener implements View.OnClickListener {
    public final int type;
    public final ProActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ProActivity activity = this.activity;
                b3_2.h("this$0", activity);
                if (activity.interstitialAd != null) {
                    activity.showAdLoadingDialog((kotlin.jvm.functions.Function1) new UiActionLambda(7, activity));
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                ProActivity activity = this.activity;
                b3_2.h("this$0", activity);
                activity.selectedPlan = "1month";
                ((ProBinding) activity.getBinding()).layoutYear.setBackground(null);
                ((ProBinding) activity.getBinding()).layoutMonth.setBackgroundResource(R.drawable.greeen_bg);
                TextView textView = ((ProBinding) activity.getBinding()).tvMonthPrice;
                b3_2.g("binding.tvMonthPrice", textView);
                AppExtKt.setTextColorRes(textView, R.color.white);
                TextView textView2 = ((ProBinding) activity.getBinding()).tvMonthlyRenew;
                b3_2.g("binding.tvMonthlyRenew", textView2);
                AppExtKt.setTextColorRes(textView2, R.color.white);
                TextView textView3 = ((ProBinding) activity.getBinding()).tvMonth;
                b3_2.g("binding.tvMonth", textView3);
                AppExtKt.setTextColorRes(textView3, R.color.white);
                TextView textView4 = ((ProBinding) activity.getBinding()).tvYear;
                b3_2.g("binding.tvYear", textView4);
                AppExtKt.setTextColorRes(textView4, R.color.black);
                TextView textView5 = ((ProBinding) activity.getBinding()).tvYearPrice;
                b3_2.g("binding.tvYearPrice", textView5);
                AppExtKt.setTextColorRes(textView5, R.color.black);
                TextView textView6 = ((ProBinding) activity.getBinding()).tvYearlyRenew;
                b3_2.g("binding.tvYearlyRenew", textView6);
                AppExtKt.setTextColorRes(textView6, R.color.black);
                return;
            }
            case 2: {
                ProActivity activity = this.activity;
                b3_2.h("this$0", activity);
                activity.selectedPlan = "12months";
                ((ProBinding) activity.getBinding()).layoutYear.setBackgroundResource(R.drawable.greeen_bg);
                ((ProBinding) activity.getBinding()).layoutMonth.setBackground(null);
                TextView textView7 = ((ProBinding) activity.getBinding()).tvMonthPrice;
                b3_2.g("binding.tvMonthPrice", textView7);
                AppExtKt.setTextColorRes(textView7, R.color.black);
                TextView textView8 = ((ProBinding) activity.getBinding()).tvMonthlyRenew;
                b3_2.g("binding.tvMonthlyRenew", textView8);
                AppExtKt.setTextColorRes(textView8, R.color.black);
                TextView textView9 = ((ProBinding) activity.getBinding()).tvMonth;
                b3_2.g("binding.tvMonth", textView9);
                AppExtKt.setTextColorRes(textView9, R.color.black);
                TextView textView10 = ((ProBinding) activity.getBinding()).tvYear;
                b3_2.g("binding.tvYear", textView10);
                AppExtKt.setTextColorRes(textView10, R.color.white);
                TextView textView11 = ((ProBinding) activity.getBinding()).tvYearPrice;
                b3_2.g("binding.tvYearPrice", textView11);
                AppExtKt.setTextColorRes(textView11, R.color.white);
                TextView textView12 = ((ProBinding) activity.getBinding()).tvYearlyRenew;
                b3_2.g("binding.tvYearlyRenew", textView12);
                AppExtKt.setTextColorRes(textView12, R.color.white);
                return;
            }
            case 3: {
                ProActivity activity = this.activity;
                b3_2.h("this$0", activity);
                // Start the purchase flow for the selected plan
                synchronized (activity) {
                    y4.l_2 proDetails;
                    if (b3_2.b(activity.selectedPlan, "1month")) {
                        proDetails = activity.monthlyProductDetails;
                    } else {
                        proDetails = activity.yearlyProductDetails;
                    }
                    if (proDetails != null) {
                        List offers = proDetails.h;
                        if (offers != null) {
                            y4.k_2 selectedOfferDetails = (y4.k_2) offers.get(0);
                            if (selectedOfferDetails != null) {
                                String offerToken = selectedOfferDetails.a;
                                if (offerToken != null) {
                                    v4_2 productDetailsParamsBuilder = new v4_2();
                                    productDetailsParamsBuilder.k = proDetails;
                                    if (proDetails.a() != null) {
                                        proDetails.a().getClass();
                                        String defaultOfferToken = proDetails.a().a;
                                        if (defaultOfferToken != null) {
                                            productDetailsParamsBuilder.s = defaultOfferToken;
                                        }
                                    }
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                    productDetailsParamsBuilder.s = offerToken;
                                    if (productDetailsParamsBuilder.k == null) {
                                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                    }
                                    ArrayList subscriptionOffers = ((y4.l_2) productDetailsParamsBuilder.k).h;
                                    y4.d_2 productDetailsParams = new y4.d_2(productDetailsParamsBuilder);
                                    Object[] objArr = {productDetailsParams};
                                    y_2.b(1, objArr);
                                    AbstractCollection productDetailsParamsList = y9.p_2.t(1, objArr);
                                    b3_2.g("productDetailsParams", productDetailsParamsList);
                                    if (!productDetailsParamsList.isEmpty()) {
                                        y4.c_2 flowParamsBuilder = new y4.c_2(0);
                                        flowParamsBuilder.d = new ArrayList<>(productDetailsParamsList);
                                        y4.f_2 billingFlowParams = flowParamsBuilder.a();
                                        billing.BillingConnection billingClient = activity.adBillingClient;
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
                b3_2.h("this$0", activity);
                String string = activity.getString(R.string.privacy_link);
                b3_2.g("getString(R.string.privacy_link)", string);
                activity.openExternalLink(string);
                return;
            }
            default: {
                ProActivity activity = this.activity;
                b3_2.h("this$0", activity);
                String string2 = activity.getString(R.string.privacy_link);
                b3_2.g("getString(R.string.privacy_link)", string2);
                activity.openExternalLink(string2);
                return;
            }
        }
    }

    public ProClickListener(ProActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
