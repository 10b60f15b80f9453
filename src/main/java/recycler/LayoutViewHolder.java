/*
 * Holds one template row's image view, found by id once at creation; findViewById gives null if
 * the inflated layout lacks that id.
 */
package recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Row of the whiteboard template grid (layoutdesign): one template picture. */
public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public LayoutViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
