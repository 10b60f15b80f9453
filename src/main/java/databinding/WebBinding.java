/*
 * Gives the web-sites screen its back image and six LinearLayout tiles as fields. The constructor
 * stores them in the order given, and getRoot returns the outer layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_web: back and the six site tiles. */
public final class WebBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llDaily;
    public final LinearLayout llNetflix;
    public final LinearLayout llOnline;
    public final LinearLayout llPrime;
    public final LinearLayout llYahoo;
    public final LinearLayout llYoutube;

    /**
     * The tile arguments follow the field order, with llDaily first and llYoutube last. Swapping
     * two same-typed arguments at a call site still compiles, but it wires the wrong tile.
     */
    public WebBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llDaily, LinearLayout llNetflix,
                      LinearLayout llOnline, LinearLayout llPrime, LinearLayout llYahoo, LinearLayout llYoutube) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDaily = llDaily;
        this.llNetflix = llNetflix;
        this.llOnline = llOnline;
        this.llPrime = llPrime;
        this.llYahoo = llYahoo;
        this.llYoutube = llYoutube;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
