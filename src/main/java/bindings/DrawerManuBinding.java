/*
 * Holds the views of the navigation drawer menu: the constructor receives each view already found
 * and keeps it in a public final field, and getRoot hands back the LinearLayout that contains
 * them. No view is inflated or looked up here, so callers must pass every view in the
 * constructor's order.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

public final class DrawerManuBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot returns this view, so it is the one a host adds to its own layout.
     */
    public final LinearLayout rootView;
    public final ImageView ivDrawLayoutImageView;
    public final LinearLayout ivFavorite;
    public final LinearLayout ivlanguage;
    public final LinearLayout ivrecentFile;
    public final LinearLayout layoutPro;
    public final LinearLayout llMoreapps;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llRateUs;
    public final LinearLayout llshareApp;
    /**
     * The only toggle among the fields; the others are LinearLayout rows and one ImageView.
     */
    public final SwitchCompat switchButton;

    public DrawerManuBinding(LinearLayout rootView, ImageView ivDrawLayoutImageView, LinearLayout ivFavorite, LinearLayout ivlanguage, LinearLayout ivrecentFile, LinearLayout layoutPro, LinearLayout llMoreapps, LinearLayout llPrivacyPolicy, LinearLayout llRateUs, LinearLayout llshareApp, SwitchCompat switchButton) {
        this.rootView = rootView;
        this.ivDrawLayoutImageView = ivDrawLayoutImageView;
        this.ivFavorite = ivFavorite;
        this.ivlanguage = ivlanguage;
        this.ivrecentFile = ivrecentFile;
        this.layoutPro = layoutPro;
        this.llMoreapps = llMoreapps;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llRateUs = llRateUs;
        this.llshareApp = llshareApp;
        this.switchButton = switchButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
