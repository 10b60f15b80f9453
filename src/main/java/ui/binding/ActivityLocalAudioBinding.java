/*
 * Holds the local audio player's views: a cast icon, a back icon, and play, pause and stop cards,
 * under a LinearLayout root returned by getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/** Binding of activity_local_audio. */
public final class ActivityLocalAudioBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * btnCast is an ImageView, not a Button.
     */
    public final ImageView btnCast;
    /**
     * The playback controls are MaterialCardViews, so the whole card is the touch target.
     */
    public final MaterialCardView cvPause;
    public final MaterialCardView cvPlay;
    public final MaterialCardView cvStop;
    public final ImageView onBack;

    public ActivityLocalAudioBinding(LinearLayout rootView, ImageView btnCast, MaterialCardView cvPause, MaterialCardView cvPlay, MaterialCardView cvStop, ImageView onBack) {
        this.rootView = rootView;
        this.btnCast = btnCast;
        this.cvPause = cvPause;
        this.cvPlay = cvPlay;
        this.cvStop = cvStop;
        this.onBack = onBack;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
