/*
 * Holds one strip cell's image view, found once at creation under the same ptImage id that
 * PhotoViewHolder also looks up.
 */
package recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Cell of the cast player's photo strip (rv_images): one thumbnail. */
public final class PhotoCastViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public PhotoCastViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.ptImage);
    }
}
