/*
 * Holds the power-saver screen's views as final fields set once by the constructor, and getRoot
 * returns the LinearLayout that contains them. The binding does not link pbText to progressBar, so
 * code that shows progress has to update the bar and the text separately.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** Binding of activity_power_saver. */
public final class PowerSaverBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView onback;
    public final TextView pbText;
    public final MaterialCardView powersaver;
    public final ProgressBar progressBar;

    public PowerSaverBinding(LinearLayout rootView, ImageView onback, TextView pbText, MaterialCardView powersaver,
                             ProgressBar progressBar) {
        this.rootView = rootView;
        this.onback = onback;
        this.pbText = pbText;
        this.powersaver = powersaver;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
