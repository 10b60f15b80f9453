/*
 * Holds the video list screen's views: a menu image, a back image, the list, a tab strip and a
 * shimmer layout. The constructor stores them without checks, and getRoot returns the outer
 * layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_videos. */
public final class VideosBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btsMenu;
    public final ImageView onBack;
    public final RecyclerView recycleView;
    /**
     * A ShimmerFrameLayout from the Facebook Shimmer library, which draws an animated shimmer over
     * its children while its effect runs.
     */
    public final ShimmerFrameLayout shimmer;
    public final TabLayout tabLayout;

    public VideosBinding(LinearLayout rootView, ImageView btsMenu, ImageView onBack, RecyclerView recycleView, ShimmerFrameLayout shimmer, TabLayout tabLayout) {
        this.rootView = rootView;
        this.btsMenu = btsMenu;
        this.onBack = onBack;
        this.recycleView = recycleView;
        this.shimmer = shimmer;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
