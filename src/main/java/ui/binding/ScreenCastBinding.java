/*
 * Carries the cast screen's views as final fields set once by the constructor, and getRoot returns
 * the LinearLayout that contains them. The constructor takes the views in field order and checks
 * none of them, so a null passed in stays null.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/** activity_screen_cast: the device list and its header buttons. */
public final class ScreenCastBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivReplay;
    public final ImageView onback;
    public final ImageView scHelp;
    public final RecyclerView screencastRv;

    public ScreenCastBinding(LinearLayout rootView, ImageView ivReplay, ImageView onback, ImageView scHelp, RecyclerView screencastRv) {
        this.rootView = rootView;
        this.ivReplay = ivReplay;
        this.onback = onback;
        this.scHelp = scHelp;
        this.screencastRv = screencastRv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
