/*
 * Holds the splash screen's two views: the ConstraintLayout root that getRoot returns, and the
 * logo, a RoundedImageView. Both are set once by the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class SplashBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedImageView logo;

    public SplashBinding(ConstraintLayout rootView, RoundedImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
