/*
 * Abstract data binding for the file action menu. It holds the four option rows and the favorite
 * label, all passed in by the implementing subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Data binding of di_open_detail (the file action menu); ActionMenuBinding is its implementation. */
public abstract class ActionMenuBaseBinding extends ViewDataBinding {
    public final LinearLayout llCastToTv;
    public final LinearLayout llDetail;
    public final LinearLayout llFavorite;
    public final LinearLayout llPlayOnPhone;
    public final TextView favoriteText;

    protected ActionMenuBaseBinding(View root, LinearLayout llCastToTv, LinearLayout llDetail, LinearLayout llFavorite, LinearLayout llPlayOnPhone, TextView favoriteText) {
        // No binding component and zero observed local fields, so this layout tracks no bound
        // variables.
        super(null, root, 0);
        this.llCastToTv = llCastToTv;
        this.llDetail = llDetail;
        this.llFavorite = llFavorite;
        this.llPlayOnPhone = llPlayOnPhone;
        this.favoriteText = favoriteText;
    }
}
