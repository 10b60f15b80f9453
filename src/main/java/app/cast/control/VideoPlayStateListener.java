/*
 * Reacts to play-state changes pushed by the cast device for the video player. A Playing update
 * restarts the timer and, where supported, requests the duration. A Finished update moves to the
 * next item in the media list, or replays the current item while casting. Every other state stops
 * the timer. Playing and Finished updates are ignored while the player reports it is finishing.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;

import java.util.ArrayList;

public final class VideoPlayStateListener implements MediaControl.PlayStateListener {
    public final VideoCastPlayer player;

    public VideoPlayStateListener(VideoCastPlayer videoCastPlayer) {
        this.player = videoCastPlayer;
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
                if (!this.player.isFinishing()) {
                    this.player.stopTimer();
                    // With isCasting set, playCurrentMedia runs again on the unchanged index.
                    if (!this.player.isCasting) {
                        ArrayList mediaList = this.player.mediaList;
                        // With four items, index 2 becomes 3 and plays, while index 3 or beyond
                        // returns with the timer stopped. A null or empty list also returns.
                        if (mediaList == null || mediaList.isEmpty() || this.player.currentIndex >= mediaList.size() || this.player.currentIndex >= mediaList.size() - 1) {
                            return;
                        }
                        this.player.currentIndex++;
                    }
                    this.player.playCurrentMedia();
                }
                return;
            }
            this.player.stopTimer();
            return;
        }
        VideoCastPlayer videoCastPlayer = this.player;
        // Unlike the audio listener, a Playing update here is skipped once the player is
        // finishing, so the timer is not restarted.
        if (!videoCastPlayer.isFinishing()) {
            this.player.startTimer();
            VideoCastPlayer castPlayer = this.player;
            ConnectableDevice connectedDevice = AppConstants.connectedDevice;
            if (castPlayer.mediaControl != null && connectedDevice != null && connectedDevice.hasCapability("MediaControl.Duration")) {
                MediaControl control = this.player.mediaControl;
                if (control != null) {
                    control.getDuration(this.player.controlListener);
                }
            }
        }
    }
}
