/*
 * Reacts to play-state changes pushed by the cast device for the audio player. A Playing update
 * starts the progress timer and, where supported, requests the duration. A Finished update
 * advances through the media list and starts the next playback. Any other state stops the timer.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;

import java.util.ArrayList;

public final class AudioPlayStateListener implements MediaControl.PlayStateListener {
    public final AudioCastPlayer player;

    public AudioPlayStateListener(AudioCastPlayer audioCastPlayer) {
        this.player = audioCastPlayer;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
    }

    @Override
    public void onSuccess(MediaControl.PlayStateStatus playStateStatus) {
        Intrinsics.checkNotNullParameter(playStateStatus, "playState");
        // ordinal 2: playing, ordinal 5: finished
        int ordinal = playStateStatus.ordinal();
        if (ordinal != 2) {
            if (ordinal == 5) {
                // Nothing happens for a Finished update while the player reports it is finishing.
                if (!this.player.isFinishing()) {
                    this.player.stopProgressTimer();
                    // When isCasting is set, the same item is started again without checking or
                    // changing the index.
                    if (!this.player.isCasting) {
                        ArrayList mediaList = this.player.mediaList;
                        // Playback stops at the last item. With three items, index 1 advances to 2
                        // and plays, while index 2 returns with the timer already stopped. A null
                        // or empty list also returns.
                        if (mediaList == null || mediaList.isEmpty() || this.player.currentIndex >= mediaList.size() || this.player.currentIndex >= mediaList.size() - 1) {
                            return;
                        }
                        this.player.currentIndex++;
                    }
                    this.player.startPlayback();
                }
                return;
            }
            this.player.stopProgressTimer();
            return;
        }
        AudioCastPlayer audioCastPlayer = this.player;
        audioCastPlayer.startProgressTimer();
        ConnectableDevice connectedDevice = AppConstants.connectedDevice;
        // Every Playing update repeats this request, so the duration is fetched again on each
        // resume as well as at the start.
        if (this.player.mediaControl != null && connectedDevice != null && connectedDevice.hasCapability("MediaControl.Duration")) {
            MediaControl control = this.player.mediaControl;
            if (control != null) {
                control.getDuration(this.player.launchListener);
            }
        }
    }
}
