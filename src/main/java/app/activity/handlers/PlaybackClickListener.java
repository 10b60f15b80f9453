package app.activity.handlers;

import android.media.MediaPlayer;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.LocalAudioActivity;

/**
 * Index 0 starts playback, 1 pauses, 2 stops and closes, any other value just closes. Every branch
 * tolerates a null mediaPlayer.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final int action;
    public final LocalAudioActivity activity;

    public PlaybackClickListener(LocalAudioActivity localAudioActivity, int i) {
        this.action = i;
        this.activity = localAudioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocalAudioActivity this$0 = this.activity;
                int i = LocalAudioActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MediaPlayer mediaPlayer = this$0.mediaPlayer;
                // start() is called only when a player exists and is not already playing, so a
                // second tap does nothing.
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer2 = this$0.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LocalAudioActivity this$02 = this.activity;
                int i2 = LocalAudioActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MediaPlayer mediaPlayer3 = this$02.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.pause();
                    return;
                }
                return;
            case 2:
                LocalAudioActivity this$03 = this.activity;
                int i3 = LocalAudioActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                MediaPlayer mediaPlayer4 = this$03.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // The player is stopped before finish() so playback does not continue after
                    // the screen closes.
                    mediaPlayer4.stop();
                }
                this$03.finish();
                return;
            default:
                LocalAudioActivity this$04 = this.activity;
                int i4 = LocalAudioActivity.STATE_IDLE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Unlike case 2, this closes the activity without stopping the player.
                this$04.finish();
                return;
        }
    }
}
