/*
 * Holds the mirroring screen's views as final fields and returns the LinearLayout root from
 * getRoot. The two ad members are different kinds of object. adLayout is a nested binding object
 * from the bindings package, not a view. layoutAd is a plain LinearLayout that can be shown or
 * hidden directly, so code that toggles the ad area must pick the right one.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import bindings.AdLayoutBinding;

/** Binding of activity_screen_mirroring; its ad area is the shared ad layout's binding. */
public final class ScreenMirroringBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AdLayoutBinding adLayout;
    public final MaterialCardView helpBtn;
    public final LinearLayout layoutAd;
    public final ImageView onBack;
    public final MaterialCardView screenMirrorBtn;

    public ScreenMirroringBinding(LinearLayout rootView, AdLayoutBinding adLayout, MaterialCardView helpBtn,
                                  LinearLayout layoutAd, ImageView onBack, MaterialCardView screenMirrorBtn) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.helpBtn = helpBtn;
        this.layoutAd = layoutAd;
        this.onBack = onBack;
        this.screenMirrorBtn = screenMirrorBtn;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
