/*
 * Handles the result of launching video on a cast device and stores the launch session and media
 * control on the player. On success it subscribes to play-state pushes when the device allows it
 * and the player is not yet initialized. Otherwise it requests the duration and starts the polling
 * timer directly. On failure with an active session it clears the session, stops the timer and
 * resets lastPosition and isInitialized.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;

public final class VideoLaunchListener implements MediaPlayer.LaunchListener {
    public final VideoCastPlayer player;

    public VideoLaunchListener(VideoCastPlayer videoCastPlayer) {
        this.player = videoCastPlayer;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        // An error arriving when no session exists changes nothing.
        if (this.player.launchSession != null) {
            this.player.launchSession = null;
            this.player.stopTimer();
            // Setting -1 keeps lastPosition at or below zero, so a later poll run asks for the
            // duration again.
            this.player.lastPosition = -1L;
            this.player.isInitialized = false;
        }
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        MediaPlayer.MediaLaunchObject launchObject = mediaLaunchObject;
        VideoCastPlayer videoCastPlayer = this.player;
        videoCastPlayer.launchSession = launchObject != null ? launchObject.launchSession : null;
        VideoCastPlayer castPlayer = this.player;
        castPlayer.mediaControl = launchObject != null ? launchObject.mediaControl : null;
        // The timer is stopped first, and only the else branch restarts it. In the subscribe case,
        // starting it is left to play-state updates.
        this.player.stopTimer();
        ConnectableDevice connectedDevice = AppConstants.connectedDevice;
        // Because isInitialized is set true below, a second successful launch takes the else
        // branch unless onError has reset the flag.
        if ((connectedDevice != null && connectedDevice.hasCapability("MediaControl.PlayState.Subscribe")) && !this.player.isInitialized) {
            MediaControl control = this.player.mediaControl;
            if (control != null) {
                control.subscribePlayState(this.player.playerListener);
            }
        } else {
            MediaControl control = this.player.mediaControl;
            if (control != null) {
                control.getDuration(this.player.controlListener);
            }
            this.player.startTimer();
        }
        this.player.isInitialized = true;
    }
}
