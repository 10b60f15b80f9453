/*
 * Handles the result of launching audio media on a cast device and records the launch session and
 * media control on the player. On success it subscribes to play-state pushes when the device
 * supports them and the player is not yet playing. Otherwise it requests the duration and starts
 * the progress timer directly. On failure with an active session it clears the session, stops the
 * timer and resets seekPosition and isPlaying.
 */
package app.cast.control;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;

public final class AudioLaunchListener implements MediaPlayer.LaunchListener {
    public final AudioCastPlayer player;

    public AudioLaunchListener(AudioCastPlayer audioCastPlayer) {
        this.player = audioCastPlayer;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        // State is reset only when a session exists, so an error with no active launch leaves the
        // player untouched.
        if (this.player.launchSession != null) {
            this.player.launchSession = null;
            this.player.stopProgressTimer();
            // Setting -1 keeps seekPosition at or below zero, so a later poll run asks for the
            // duration again.
            this.player.seekPosition = -1;
            this.player.isPlaying = false;
        }
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        MediaPlayer.MediaLaunchObject launchObject = mediaLaunchObject;
        AudioCastPlayer audioCastPlayer = this.player;
        audioCastPlayer.launchSession = launchObject != null ? launchObject.launchSession : null;
        AudioCastPlayer castPlayer = this.player;
        castPlayer.mediaControl = launchObject != null ? launchObject.mediaControl : null;
        // The timer is always stopped here, but only the else branch restarts it. In the subscribe
        // branch, starting it is left to the subscribed play-state listener.
        this.player.stopProgressTimer();
        ConnectableDevice connectedDevice = AppConstants.connectedDevice;
        // The subscribe branch runs only while isPlaying is false. Because isPlaying is set true
        // below, a later launch takes the else branch unless onError has cleared the flag.
        if ((connectedDevice != null && connectedDevice.hasCapability("MediaControl.PlayState.Subscribe")) && !this.player.isPlaying) {
            MediaControl control = this.player.mediaControl;
            if (control != null) {
                control.subscribePlayState(this.player.playbackListener);
            }
        } else {
            MediaControl control = this.player.mediaControl;
            if (control != null) {
                control.getDuration(this.player.launchListener);
            }
            this.player.startProgressTimer();
        }
        this.player.isPlaying = true;
    }
}
