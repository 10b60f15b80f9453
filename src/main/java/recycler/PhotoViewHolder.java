/*
 * Holds one grid cell's image view, looked up by id once when the holder is made, so each bind
 * reuses it directly.
 */
package recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Cell of the photo grid (photos_design): one thumbnail. */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.ptImage);
    }
}
