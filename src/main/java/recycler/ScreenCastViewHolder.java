/*
 * Caches a device row's two text views, looked up once at creation, so binding can set the device
 * name in title and the service id in subtitle without searching again.
 */
package recycler;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Row of the device list (screen_cast_design): the device name and its service id. */
public final class ScreenCastViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;

    public ScreenCastViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tvTitle);
        subtitle = itemView.findViewById(R.id.tvSubtitle);
    }
}
