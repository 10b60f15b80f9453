/*
 * Periodic timer job for the audio player that reads the playback position and, when needed, the
 * duration from the cast device. Each run first requests the position if the device supports it.
 * It then requests the duration only if play-state pushes are unsupported and the stored duration
 * is not yet positive.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;

import java.util.TimerTask;

public final class AudioPollTask extends TimerTask {
    public final AudioCastPlayer player;

    public AudioPollTask(AudioCastPlayer audioCastPlayer) {
        this.player = audioCastPlayer;
    }

    @Override
    public final void run() {
        ConnectableDevice connectedDevice;
        if (this.player.mediaControl != null) {
            ConnectableDevice positionDevice = AppConstants.connectedDevice;
            // Position results go to the player's mediaListener. Without the Position capability,
            // the run skips this step and moves on to the duration check.
            if (positionDevice != null && positionDevice.hasCapability("MediaControl.Position")) {
                MediaControl control = this.player.mediaControl;
                if (control != null) {
                    control.getPosition(this.player.mediaListener);
                }
            }
        }
        // The device is read from AppConstants again rather than reusing positionDevice, so each
        // check uses the device connected at that moment.
        if (this.player.mediaControl != null && (connectedDevice = AppConstants.connectedDevice) != null && connectedDevice.hasCapability("MediaControl.Duration")) {
            ConnectableDevice subscribeDevice = AppConstants.connectedDevice;
            Boolean canSubscribe = subscribeDevice != null ? Boolean.valueOf(subscribeDevice.hasCapability("MediaControl.PlayState.Subscribe")) : null;
            Intrinsics.checkNotNull(canSubscribe);
            // Poll the duration only while it is unknown and play-state updates are not pushed
            if (!canSubscribe.booleanValue() && this.player.seekPosition <= 0) {
                MediaControl control = this.player.mediaControl;
                if (control != null) {
                    control.getDuration(this.player.launchListener);
                }
            }
        }
    }
}
