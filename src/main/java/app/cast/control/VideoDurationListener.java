/*
 * Stores the duration a cast device reports for the video player. Errors are null-checked and
 * otherwise dropped.
 */
package app.cast.control;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;

public final class VideoDurationListener implements MediaControl.DurationListener {
    public final VideoCastPlayer player;

    public VideoDurationListener(VideoCastPlayer videoCastPlayer) {
        this.player = videoCastPlayer;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
        Intrinsics.checkNotNullParameter(serviceCommandError, "error");
    }

    @Override
    public void onSuccess(Long duration) {
        // lastPosition is the value the poll task tests, so a positive duration here stops its
        // repeated duration requests.
        this.player.lastPosition = duration;
    }
}
