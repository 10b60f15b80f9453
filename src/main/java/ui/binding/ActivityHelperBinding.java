/*
 * Keeps the help screen's two cards and its back icon, and returns the LinearLayout root from
 * getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of activity_helper: the two help cards and the back button. */
public final class ActivityHelperBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * The two cards are the screen's entries besides onBack; listeners go on the card views.
     */
    public final MaterialCardView llScreenMirror;
    public final MaterialCardView llScreencast;
    public final ImageView onBack;

    public ActivityHelperBinding(LinearLayout rootView, MaterialCardView llScreenMirror, MaterialCardView llScreencast, ImageView onBack) {
        this.rootView = rootView;
        this.llScreenMirror = llScreenMirror;
        this.llScreencast = llScreencast;
        this.onBack = onBack;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
