/*
 * Runs each time the video view is prepared, so playback starts without a tap.
 */
package app.player.listeners

import android.media.MediaPlayer
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalVideoActivity

/** Starts the local video once it is ready. */
class LocalVideoPreparedListener(val activity: LocalVideoActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.binding.videoView.start()
    }
}
