/*
 * Same shape as the cast help binding, for the screen mirror help screen: the root LinearLayout,
 * which getRoot returns, and the onBack image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_screen_mirror_help. */
public final class ScreenMirrorHelpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView onBack;

    public ScreenMirrorHelpBinding(LinearLayout rootView, ImageView onBack) {
        this.rootView = rootView;
        this.onBack = onBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
