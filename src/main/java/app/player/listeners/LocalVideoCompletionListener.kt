/*
 * seekTo(0) only moves the position, so the video waits at its start until something starts it
 * again.
 */
package app.player.listeners

import android.media.MediaPlayer
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalVideoActivity

/** At the end the local video goes back to its start, ready to play again. */
class LocalVideoCompletionListener(val activity: LocalVideoActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.binding.videoView.seekTo(0)
    }
}
