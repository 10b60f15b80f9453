/*
 * Runs against the subscription screen in one of two roles chosen by the type. Type 0 fills the
 * monthly and yearly price labels from the activity's product details. Any other type marks the
 * user as premium in preferences and closes the screen. Both roles touch only the shared
 * ProActivity's fields, so type 0 passes a null price to each label until the matching details
 * field has been set.
 */
package app.activity.handlers;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import text.StringFormatter;
import ui.binding.ProBinding;

import java.util.ArrayList;
import java.util.List;

public final class ProPriceUpdater implements Runnable {
    public final int type;
    public final ProActivity activity;

    @Override
    public final void run() {
        int type = this.type;
        ProActivity activity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProBinding binding = (ProBinding) activity.getBinding();
                StringBuilder sb = new StringBuilder();
                y4.l_2 monthlyDetails = activity.monthlyProductDetails;
                String yearlyPrice = null;
                List offers;
                y4.k_2 offer;
                y4.j_2 pricingPhases;
                ArrayList phaseList;
                y4.i_2 phase;
                String monthlyPrice;
                // Follows the details, then the first offer, its pricing phases and their first
                // phase. A null at any step gives a null monthly price instead of an error, and
                // only the first phase's price is shown.
                if (monthlyDetails != null && (offers = monthlyDetails.h) != null && (offer = (y4.k_2) offers.get(0)) != null
                        && (pricingPhases = offer.b) != null && (phaseList = pricingPhases.a) != null
                        && (phase = (y4.i_2) phaseList.get(0)) != null) {
                    monthlyPrice = phase.a;
                } else {
                    monthlyPrice = null;
                }
                // Each label gets a fresh builder, so the month and year texts never share
                // content.
                String monthText = StringFormatter.appendAndBuild(sb, monthlyPrice, " / Month");
                binding.tvMonthPrice.setText(monthText);
                ProBinding binding2 = (ProBinding) activity.getBinding();
                StringBuilder sb2 = new StringBuilder();
                y4.l_2 yearlyDetails = activity.yearlyProductDetails;
                // Same walk as the monthly price, written as nested checks. yearlyPrice starts as
                // null, so any missing step leaves it null.
                if (yearlyDetails != null) {
                    List yearlyOffers = yearlyDetails.h;
                    if (yearlyOffers != null) {
                        y4.k_2 yearlyOffer = (y4.k_2) yearlyOffers.get(0);
                        if (yearlyOffer != null) {
                            y4.j_2 yearlyPricingPhases = yearlyOffer.b;
                            if (yearlyPricingPhases != null) {
                                ArrayList yearlyPhaseList = yearlyPricingPhases.a;
                                if (yearlyPhaseList != null) {
                                    y4.i_2 yearlyPhase = (y4.i_2) yearlyPhaseList.get(0);
                                    if (yearlyPhase != null) {
                                        yearlyPrice = yearlyPhase.a;
                                    }
                                }
                            }
                        }
                    }
                }
                String yearText = StringFormatter.appendAndBuild(sb2, yearlyPrice, " / Year");
                binding2.tvYearPrice.setText(yearText);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionManager sessionManager = activity.sessionManager;
                // The premium flag is written only when a session manager exists, but the activity
                // finishes either way. apply() updates the preferences in memory at once and
                // writes them to disk in the background.
                if (sessionManager != null) {
                    sessionManager.preferences.edit().putBoolean("premium", true).apply();
                }
                activity.finish();
                return;
            }
        }
    }

    /**
     * i picks the role: 0 refreshes the prices and every other value grants premium.
     */
    public ProPriceUpdater(ProActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
