/*
 * Holds the local photo viewer's views: a cast icon, the ImageView that shows the photo, and a
 * back icon, under a LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Binding of activity_local_photo. */
public final class LocalPhotoBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnCast;
    /**
     * imageView is the display target; btnCast and onBack are icons of the same type.
     */
    public final ImageView imageView;
    public final ImageView onBack;

    public LocalPhotoBinding(LinearLayout rootView, ImageView btnCast, ImageView imageView, ImageView onBack) {
        this.rootView = rootView;
        this.btnCast = btnCast;
        this.imageView = imageView;
        this.onBack = onBack;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
