/*
 * Holds the screen cast help screen's root layout and its onBack image, and returns the root from
 * getRoot as the ViewBinding contract requires.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_screen_cast_help. */
public final class ScreenCastHelpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView onBack;

    public ScreenCastHelpBinding(LinearLayout rootView, ImageView onBack) {
        this.rootView = rootView;
        this.onBack = onBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
