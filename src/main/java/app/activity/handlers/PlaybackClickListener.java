/*
 * Runs play, pause, stop-and-close or close on LocalAudioActivity's MediaPlayer, chosen by the
 * action code fixed at construction; each branch reads the activity's mediaPlayer field at click
 * time, so a player created or replaced later is still the one acted on.
 */
package app.activity.handlers;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.LocalAudioActivity;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int action;
    public final LocalAudioActivity activity;

    public PlaybackClickListener(LocalAudioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MediaPlayer mediaPlayer = this.activity.mediaPlayer;
                // start() is called only when a player exists and is not already playing, so
                // tapping play twice does not restart it.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = this.activity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MediaPlayer mediaPlayer3 = this.activity.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.pause();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MediaPlayer mediaPlayer4 = this.activity.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // The player is stopped before finish() so audio does not keep playing after
                    // the screen closes; with no player the activity still closes.
                    mediaPlayer4.stop();
                }
                this.activity.finish();
                return;
            // Action 3 and any other unlisted value only close the activity.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}
