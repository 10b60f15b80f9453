/*
 * Holds the local video player's views: a cast icon, a VideoView for playback and a back icon,
 * under a LinearLayout root returned by getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

/** Binding of activity_local_video. */
public final class LocalVideoBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnCast;
    /**
     * VideoView keeps its own playback state; this binding only holds the reference.
     */
    public final VideoView videoView;
    public final ImageView onBack;

    public LocalVideoBinding(LinearLayout rootView, ImageView btnCast, VideoView videoView, ImageView onBack) {
        this.rootView = rootView;
        this.btnCast = btnCast;
        this.videoView = videoView;
        this.onBack = onBack;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
