/*
 * Periodic timer job for the video player that asks the cast device for the playback position and,
 * when needed, the duration. Each run requests the position through progressHandler if the device
 * supports Position. It then requests the duration through controlListener only if the device
 * supports Duration but not play-state subscription, and lastPosition is still zero or negative.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;

import java.util.TimerTask;

public final class VideoPollTask extends TimerTask {
    public final VideoCastPlayer player;

    public VideoPollTask(VideoCastPlayer videoCastPlayer) {
        this.player = videoCastPlayer;
    }

    @Override
    public final void run() {
        ConnectableDevice connectedDevice;
        if (this.player.mediaControl != null) {
            ConnectableDevice positionDevice = AppConstants.connectedDevice;
            // The capability is checked against the device read at this moment. Without Position,
            // the run goes straight to the duration check.
            boolean canReadPosition = false;
            if (positionDevice != null && positionDevice.hasCapability("MediaControl.Position")) {
                canReadPosition = true;
            }
            if (canReadPosition) {
                MediaControl control = this.player.mediaControl;
                if (control != null) {
                    control.getPosition(this.player.progressHandler);
                }
            }
        }
        if (this.player.mediaControl != null && (connectedDevice = AppConstants.connectedDevice) != null && connectedDevice.hasCapability("MediaControl.Duration")) {
            VideoCastPlayer videoCastPlayer = this.player;
            ConnectableDevice subscribeDevice = AppConstants.connectedDevice;
            // The device is read again from the shared AppConstants field, so each capability
            // check uses the device connected at that moment.
            Boolean canSubscribe = subscribeDevice != null ? Boolean.valueOf(subscribeDevice.hasCapability("MediaControl.PlayState.Subscribe")) : null;
            Intrinsics.checkNotNull(canSubscribe);
            // Poll the duration only while it is unknown and play-state updates are not pushed
            if (!canSubscribe.booleanValue() && videoCastPlayer.lastPosition <= 0) {
                MediaControl control = this.player.mediaControl;
                if (control != null) {
                    control.getDuration(this.player.controlListener);
                }
            }
        }
    }
}
