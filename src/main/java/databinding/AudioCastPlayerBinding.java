/*
 * Holds direct references to the views of the audio cast player screen, so code can reach each
 * control without looking it up by id. Every field is final and set once in the constructor, and
 * getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;

/** Binding of activity_audio_cast_player. */
public final class AudioCastPlayerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The outermost view, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final MaterialCardView cvBack;
    public final MaterialCardView cvHelp;
    public final MaterialCardView cvInfo;
    public final MaterialCardView cvMode;
    public final MaterialCardView cvMute;
    public final MaterialCardView cvStop;
    public final ImageView ivCast;
    public final ImageView ivMode;
    public final ImageView ivPause;
    public final ImageView ivPlay;
    /**
     * A MaterialCardView despite its iv prefix, so it has none of ImageView's methods.
     */
    public final MaterialCardView ivPlayList;
    /**
     * A LinearLayout like ivVolumeUp, not an ImageView.
     */
    public final LinearLayout ivVolumeDown;
    public final LinearLayout ivVolumeUp;
    public final LinearLayout ll5secForward;
    public final LinearLayout ll5secRewind;
    public final LinearLayout llForward;
    public final LinearLayout llRewind;
    public final ImageView onback;

    /**
     * Each argument goes into the field of the same name; no view is checked for null here.
     */
    public AudioCastPlayerBinding(LinearLayout rootView, MaterialCardView cvBack, MaterialCardView cvHelp, MaterialCardView cvInfo, MaterialCardView cvMode, MaterialCardView cvMute, MaterialCardView cvStop, ImageView ivCast, ImageView ivMode, ImageView ivPause, ImageView ivPlay, MaterialCardView ivPlayList, LinearLayout ivVolumeDown, LinearLayout ivVolumeUp, LinearLayout ll5secForward, LinearLayout ll5secRewind, LinearLayout llForward, LinearLayout llRewind, ImageView onback) {
        this.rootView = rootView;
        this.cvBack = cvBack;
        this.cvHelp = cvHelp;
        this.cvInfo = cvInfo;
        this.cvMode = cvMode;
        this.cvMute = cvMute;
        this.cvStop = cvStop;
        this.ivCast = ivCast;
        this.ivMode = ivMode;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivPlayList = ivPlayList;
        this.ivVolumeDown = ivVolumeDown;
        this.ivVolumeUp = ivVolumeUp;
        this.ll5secForward = ll5secForward;
        this.ll5secRewind = ll5secRewind;
        this.llForward = llForward;
        this.llRewind = llRewind;
        this.onback = onback;
    }

    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, unchanged.
        return rootView;
    }
}
