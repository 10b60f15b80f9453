/*
 * Plays the audio file named by AppConstants.lastTitle on a local MediaPlayer, with card views for
 * play, pause and stop plus cast and back icons. initViews creates and prepares the player only
 * when lastTitle is non-empty, so otherwise mediaPlayer stays null. The click listeners get the
 * activity itself and so reach the player through this field. onDestroy stops and releases the
 * player and clears the field, which keeps the player's lifetime tied to the activity.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.activity.handlers.PlaybackClickListener;

import app.device.rpc.ViewFinder;

import app.concurrent.UiActionLambda;

import ui.binding.ActivityLocalAudioBinding;

public final class LocalAudioActivity extends BaseActivity<ActivityLocalAudioBinding> {
    /**
     * Null until initViews succeeds with a non-empty lastTitle, and null again after onDestroy.
     */
    public MediaPlayer mediaPlayer;

    public static final int STATE_IDLE = 0;

    @Override
    public ActivityLocalAudioBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_local_audio, null, false);
        // i follows the ID being looked up, so the exception names the first view that is missing.
        int i = R.id.btnCast;
        ImageView btnCast = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btnCast);
        if (btnCast != null) {
            i = R.id.cvPause;
            MaterialCardView cvPause = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvPause);
            if (cvPause != null) {
                i = R.id.cvPlay;
                MaterialCardView cvPlay = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvPlay);
                if (cvPlay != null) {
                    i = R.id.cvStop;
                    MaterialCardView cvStop = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cvStop);
                    if (cvStop != null) {
                        i = R.id.imageView;
                        // imageView is checked for presence only and is not stored in the binding.
                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageView)) != null) {
                            i = R.id.onBack;
                            ImageView onBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.onBack);
                            if (onBack != null) {
                                return new ActivityLocalAudioBinding((LinearLayout) inflate, btnCast, cvPause, cvPlay, cvStop, onBack);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        try {
            boolean z = AppConstants.enabled;
            String lastTitle = AppConstants.lastTitle;
            // An empty lastTitle skips playback setup entirely; with a non-empty value the string
            // is used as the data source.
            if ((lastTitle.length() > 0 ? 1 : 0) != 0) {

                MediaPlayer mediaPlayer = new MediaPlayer();
                this.mediaPlayer = mediaPlayer;

                // setDataSource(String) treats the value as a file path or URI.
                mediaPlayer.setDataSource(AppConstants.lastTitle);

                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // prepare() is synchronous, so the UI thread waits here until the source is
                    // ready or fails.
                    mediaPlayer2.prepare();
                }
            }
        } catch (Throwable th) {
            // Failures such as an IOException from setDataSource or prepare leave initViews
            // unchecked through rethrow, with no fallback.
            throw rethrow(th);
        }
    }

    @Override
    public void setupListeners() {
        ActivityLocalAudioBinding activityLocalAudioBinding = getBinding();
        activityLocalAudioBinding.cvPlay.setOnClickListener(new PlaybackClickListener(this, 0));
        ActivityLocalAudioBinding activityLocalAudioBinding2 = getBinding();
        activityLocalAudioBinding2.cvPause.setOnClickListener(new PlaybackClickListener(this, 1));
        ActivityLocalAudioBinding activityLocalAudioBinding3 = getBinding();
        activityLocalAudioBinding3.cvStop.setOnClickListener(new PlaybackClickListener(this, 2));
        ImageView btnCast = getBinding().btnCast;
        // The cast icon uses a single-click guard, while the playback cards and the back icon use
        // plain click listeners.
        AppExtKt.setOnSingleClick(btnCast, new UiActionLambda(6, this));
        ActivityLocalAudioBinding activityLocalAudioBinding4 = getBinding();
        activityLocalAudioBinding4.onBack.setOnClickListener(new PlaybackClickListener(this, 3));
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onDestroy() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // stop() runs before release() so that playback ends before the player's resources are
        // freed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Clearing the field keeps later code from using the released player.
        this.mediaPlayer = null;
        super.onDestroy();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check and the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
