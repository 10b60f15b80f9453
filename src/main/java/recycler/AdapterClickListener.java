/*
 * Sends a row tap to the listener of one of four adapter types, chosen by kind, and passes the
 * position fixed when this listener was made. The adapter is held as Object and cast on every
 * click, so kind must match its real class or the click throws ClassCastException.
 */
package recycler;

import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.adapter.AudioRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.ClAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.LayoutAdapter;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.PhotosRecycleView;

/**
 * Row tap of the four adapters (R8 group): hands the row's position to the adapter's listener.
 * kind 0 AudioRecycleView, 1 ClAdapter, 2 LayoutAdapter, 3 PhotosRecycleView.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object adapter;
    /**
     * Captured at construction, so a tap reports the position the row had when it was bound, not
     * any later one.
     */
    public final int position;
    public final int kind;

    public AdapterClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((AudioRecycleView) adapter).listener.invoke(position);
                return;
            case 1:
                ((ClAdapter) adapter).listener.invoke(position);
                return;
            case 2:
                ((LayoutAdapter) adapter).listener.invoke(position);
                return;
            // Kind 3 and any value outside 0 to 2 land here.
            default:
                ((PhotosRecycleView) adapter).listener.invoke(position);
        }
    }
}
