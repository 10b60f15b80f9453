/*
 * Holds one palette row's colour view, looked up once when the holder is made so that each bind
 * reuses it without searching the layout.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Row of the whiteboard palette (colorsdesign): one colour swatch. */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;

    public ColorViewHolder(View itemView) {
        super(itemView);
        colorView = itemView.findViewById(R.id.colorView);
    }
}
