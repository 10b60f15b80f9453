/*
 * When kind is 1, gives each row view a click listener as the RecyclerView attaches it, taking the
 * listener from target, which must then be an AdapterClickListener.
 */
package touch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AdapterClickListener;

/**
 * The child-attach listeners that R8 merged into one class. Kind 1: each row attached to an
 * AdapterClickListener's RecyclerView gets the holder's click listener.
 */
public final class TouchEventListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public TouchEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (kind == 1) {
            // Runs on every attach, so recycled rows get the listener again. The same listener
            // object is shared by all rows.
            view.setOnClickListener(((AdapterClickListener) target).dragCallback);
        }
    }

    /**
     * Detaching leaves the listener on the view.
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
