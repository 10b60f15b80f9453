/*
 * onLongClick returns false for every view, so Android treats the long press as not consumed, and
 * other handling of the gesture may still run.
 */
package helpers;

import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AdapterClickListener;

/** The long-click side of AdapterClickListener; a long press is left to the row. */
public final class GestureHelper implements View.OnLongClickListener {
    public final AdapterClickListener owner;

    public GestureHelper(AdapterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
