/*
 * Stores the duration a cast device reports for the audio player. Errors are null-checked and
 * otherwise dropped.
 */
package app.cast.control;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;

public final class AudioDurationListener implements MediaControl.DurationListener {
    public final AudioCastPlayer player;

    public AudioDurationListener(AudioCastPlayer audioCastPlayer) {
        this.player = audioCastPlayer;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
    }

    @Override
    public void onSuccess(Long duration) {
        // The poll task keeps requesting the duration while seekPosition is zero or below, so a
        // positive value here stops those repeated requests.
        this.player.seekPosition = duration;
    }
}
