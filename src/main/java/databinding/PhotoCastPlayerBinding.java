/*
 * Holds the views of the photo cast player screen as fields so callers reach them without lookups.
 * The constructor only stores references, and getRoot hands back the outer LinearLayout for use as
 * the content view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_photo_cast_player. */
public final class PhotoCastPlayerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final ImageView ivCast;
    public final ImageView ivPause;
    public final ImageView ivPlay;
    public final ImageView onback;
    public final RecyclerView recycleView;
    public final Spinner spSpeed;
    public final LinearLayout vpForward;
    public final LinearLayout vpReverse;

    /**
     * Every argument is stored as given and nothing is checked for null, so a missing view shows
     * up only when its field is used.
     */
    public PhotoCastPlayerBinding(LinearLayout rootView, ImageView imageView, ImageView ivCast, ImageView ivPause, ImageView ivPlay, ImageView onback, RecyclerView recycleView, Spinner spSpeed, LinearLayout vpForward, LinearLayout vpReverse) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivCast = ivCast;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.onback = onback;
        this.recycleView = recycleView;
        this.spSpeed = spSpeed;
        this.vpForward = vpForward;
        this.vpReverse = vpReverse;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
