/*
 * Holds the views of a plan-choice screen whose root is a ScrollView, so getRoot hands back the
 * scrolling container. The fields come in matching month and year sets: a card, a frame, a label,
 * a price text and a renewal text for each plan. The continue card, the close icon and the
 * privacy, terms and auto-renew texts sit beside them.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ProBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView rootView;
    public final MaterialCardView cvContinue;
    public final FrameLayout frameMonthly;
    public final FrameLayout frameYearly;
    public final ImageView ivClose;
    public final MaterialCardView layoutMonth;
    public final MaterialCardView layoutYear;
    public final TextView tvAuto;
    public final TextView tvMonth;
    public final TextView tvMonthPrice;
    public final TextView tvMonthlyRenew;
    public final TextView tvPrivacy;
    public final TextView tvTerm;
    public final TextView tvYear;
    public final TextView tvYearPrice;
    public final TextView tvYearlyRenew;

    /**
     * Sixteen arguments of a few repeated types must come in this exact order. Swapping two
     * TextViews, say tvMonthPrice and tvYearPrice, still compiles but wires the wrong view, so
     * every caller has to keep to this order.
     */
    public ProBinding(ScrollView rootView, MaterialCardView cvContinue, FrameLayout frameMonthly, FrameLayout frameYearly, ImageView ivClose, MaterialCardView layoutMonth, MaterialCardView layoutYear, TextView tvAuto, TextView tvMonth, TextView tvMonthPrice, TextView tvMonthlyRenew, TextView tvPrivacy, TextView tvTerm, TextView tvYear, TextView tvYearPrice, TextView tvYearlyRenew) {
        this.rootView = rootView;
        this.cvContinue = cvContinue;
        this.frameMonthly = frameMonthly;
        this.frameYearly = frameYearly;
        this.ivClose = ivClose;
        this.layoutMonth = layoutMonth;
        this.layoutYear = layoutYear;
        this.tvAuto = tvAuto;
        this.tvMonth = tvMonth;
        this.tvMonthPrice = tvMonthPrice;
        this.tvMonthlyRenew = tvMonthlyRenew;
        this.tvPrivacy = tvPrivacy;
        this.tvTerm = tvTerm;
        this.tvYear = tvYear;
        this.tvYearPrice = tvYearPrice;
        this.tvYearlyRenew = tvYearlyRenew;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
