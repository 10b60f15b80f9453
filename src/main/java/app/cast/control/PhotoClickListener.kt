/*
 * Drives the photo cast screen, with actionId choosing the disconnect dialog, previous or next,
 * slideshow start or stop, or selection of a photo position. Navigation changes
 * player.currentPosition and then calls showCurrentPhoto. The slideshow keeps its timer in
 * player.slideshowTimer, so the stop action can cancel the one that was started.
 */
package app.cast.control

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import app.cast.actions.CastActionListener
import app.cast.dialogs.DialogCloseListener
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.hide
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.setOnSingleClick
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.PhotoCastPlayer
import app.listeners.CountdownHandler

/**
 * Takes Any? so it can serve both view clicks and position callbacks; the kind of value is assumed
 * from actionId, not checked.
 */
class PhotoClickListener(
    val player: PhotoCastPlayer,
    val actionId: Int,
) : (Any?) -> Unit {
    // Actions 0-4 receive a clicked view; any other action receives a selected photo position
    override operator fun invoke(p1: Any?) {
        when (actionId) {
            in 0 .. 4 -> {
                // An argument that is not a View throws ClassCastException here.
                onClick(p1 as View)
            }

            else -> {
                // Any Number is accepted, e.g. a Long 7 becomes 7; the list scrolls there and the
                // position is stored before showCurrentPhoto runs.
                val position = (p1 as Number).toInt()
                player.binding.recycleView.scrollToPosition(position)
                player.currentPosition = position
                player.showCurrentPhoto()
            }
        }
    }

    fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Follows the same disconnect flow as the audio screen, but confirming uses
                // CastActionListener id 5 and declining uses DialogCloseListener id 3.
                if (BaseActivity.isNetworkAvailable(player)) {
                    if (AppConstants.connectedDevice != null) {
                        val dialog = Dialog(player)
                        try {
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dialog.setContentView(R.layout.disconnect_casting_dialog)
                        dialog.show()
                        val btnDisconnect = dialog.findViewById<View>(R.id.btnDisconnect)
                        btnDisconnect.setOnSingleClick(CastActionListener(dialog, 5, player))
                        val btnNo = dialog.findViewById<View>(R.id.btnNo)
                        btnNo.setOnSingleClick(DialogCloseListener(dialog, 3))
                    } else {
                        player.navigateTo(ScreenCast::class.java)
                    }
                } else {
                    player.finish()
                }
            }

            // Previous and next stop at the ends: at position 0 or at size - 1 nothing changes,
            // and there is no wrap.
            1 -> {
                val photoList = player.photoList
                if (photoList != null && photoList.size > 0 && player.currentPosition < photoList.size) {
                    if (player.currentPosition >= 1) {
                        player.currentPosition--
                        player.showCurrentPhoto()
                    }
                }
            }

            2 -> {
                val photoList = player.photoList
                if (photoList != null && photoList.size > 0 && player.currentPosition < photoList.size) {
                    if (player.currentPosition < photoList.size - 1) {
                        player.currentPosition++
                        player.showCurrentPhoto()
                    }
                }
            }

            3 -> {
                player.binding.ivPlay.hide()
                player.binding.ivPause.visibility = View.VISIBLE
                // Each start creates a new CountdownHandler with slideDelayMs and stores it in
                // slideshowTimer; stop cancels only the one stored there.
                player.slideshowTimer = CountdownHandler(player, player.slideDelayMs)
                player.slideshowTimer?.start()
            }

            else -> {
                // Reached for id 4 and for any other id passed straight to onClick; cancel is
                // skipped when no timer was ever started.
                player.binding.ivPlay.visibility = View.VISIBLE
                player.binding.ivPause.hide()
                player.slideshowTimer?.cancel()
            }
        }
    }
}
