/*
 * A function object that the cast players invoke with one argument. The kind chooses between
 * playing a chosen playlist row and the disconnect path, and first and second are cast to
 * different types for each kind.
 */
package app.cast.actions

import android.app.Dialog
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer

/**
 * Cast-player actions (R8 group). 3: a playlist row (first = AudioCastPlayer, second = the sheet)
 * plays that track and closes the sheet. 4 (audio) and 5 (photos): the disconnect dialog's
 * Disconnect (first = the dialog, second = the player) closes it, stops the media, disconnects the
 * TV and opens ScreenCast, as the video player's own disconnect does.
 */
class CastActionListener(val first: Any, val kind: Int, val second: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                val player = first as AudioCastPlayer
                // The argument is the tapped row's index and becomes the current track before
                // playback starts, so 2 plays the third track.
                player.currentIndex = (p1 as Number).toInt()
                player.startPlayback()
                (second as Dialog).dismiss()
            }
            else -> {
                (first as Dialog).dismiss()
                val player = second as BaseActivity<*>
                // Only the audio player stops its media here; other players go straight to
                // disconnecting.
                if (player is AudioCastPlayer) player.mediaControl?.stop(null)
                AppConstants.connectedDevice?.disconnect()
                player.navigateTo(ScreenCast::class.java)
            }
        }
    }
}
