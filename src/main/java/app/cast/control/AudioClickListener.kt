/*
 * Maps one numeric action id to one behaviour of the audio cast screen, so a single class can
 * serve as the click handler for every control. Each instance holds the player activity and its
 * id, and invoking it with a view runs onClick, which branches on the id. Track steps move
 * player.currentIndex and call startPlayback. Volume goes through player.volumeControl, while
 * mute, play and pause first check the shared AppConstants.connectedDevice, so their effect
 * depends on whether a device is connected.
 */
package app.cast.control

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.actions.CastActionListener
import app.cast.dialogs.DialogCloseListener
import com.connectsdk.service.capability.MediaControl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.connectsdk.service.capability.VolumeControl
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.AudioRecycleView
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.hide
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.loadImageRes
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.setOnSingleClick
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.HelperActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer

/**
 * Implements the function type (View) -> Unit, so an instance can be passed wherever a view click
 * lambda is expected; actionId is fixed for the instance's life.
 */
class AudioClickListener(
    val player: AudioCastPlayer,
    val actionId: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        val DEFAULT_VOLUME = 0.1f
        when (actionId) {
            // Previous track only moves when a list exists, is non-empty and the index is inside
            // it; at index 0 nothing happens, so there is no wrap to the last track.
            0 -> {
                val mediaList = player.mediaList
                if (mediaList != null && mediaList.size > 0 && player.currentIndex < mediaList.size) {
                    if (player.currentIndex >= 1) {
                        // With currentIndex 2, this steps to 1 and then calls startPlayback.
                        player.currentIndex--
                        player.startPlayback()
                    }
                }
            }

            // Next track mirrors the previous one: on the last index, e.g. 4 in a 5-item list, the
            // check against size - 1 fails and nothing plays.
            1 -> {
                val mediaList = player.mediaList
                if (mediaList != null && mediaList.size > 0 && player.currentIndex < mediaList.size) {
                    if (player.currentIndex < mediaList.size - 1) {
                        player.currentIndex++
                        player.startPlayback()
                    }
                }
            }

            2 -> {
                player.navigateTo(HelperActivity::class.java)
            }

            // A missing or empty list, or a current item whose file is null, shows no dialog.
            3 -> {
                val mediaList = player.mediaList
                if (mediaList != null && mediaList.size > 0 && player.currentIndex < mediaList.size) {
                    val mediaItem = mediaList[player.currentIndex]
                    mediaItem.file?.let { file -> player.showFileDetailDialog(file) }
                }
            }

            4 -> {
                player.showStopCastingDialog()
            }

            5 -> {
                // Volume goes up by 1 here and down by 2 below, kept within 0 to 100. A null level
                // stays null.
                player.volumeLevel?.plus(1f)?.coerceAtMost(100f).also { player.volumeLevel = it }
                // The level is on a 0 to 100 scale, and the division gives the fraction sent, so
                // 41 becomes 0.41. With no level, DEFAULT_VOLUME, the starting level 10 as a
                // fraction, is sent instead.
                player.volumeControl?.setVolume((player.volumeLevel?.div(100.0)?.toFloat() ?: DEFAULT_VOLUME), null)
            }

            6 -> {
                // Worked example: a level of 1 minus 2 gives -1, which coerceAtLeast lifts to 0,
                // so 0.0 is sent.
                player.volumeLevel?.minus(2f)?.coerceAtLeast(0f).also { player.volumeLevel = it }
                player.volumeControl?.setVolume((player.volumeLevel?.div(100.0)?.toFloat() ?: DEFAULT_VOLUME), null)
            }

            7 -> {
                // The playlist sheet shows the media list in a three-column grid; item taps go to
                // a CastActionListener built with id 3 and this sheet.
                val bottomSheetDialog = BottomSheetDialog(player)
                val sheetView = player.layoutInflater.inflate(R.layout.bottom_sheet_video_item, null)
                // The !! throws if the inflated layout has no view with this id.
                val recyclerView: RecyclerView = sheetView.findViewById<RecyclerView>(R.id.recycler_view)!!
                val mediaList = player.mediaList
                if (mediaList != null) {
                    // The cache size equals the item count, so rows scrolled off screen are kept
                    // rather than recycled, up to the whole list.
                    recyclerView.setItemViewCacheSize(mediaList.size)
                }
                // With a null media list the adapter is null and the sheet opens with an empty
                // grid.
                val adapter =
                    player.mediaList?.let {
                        AudioRecycleView(
                            player,
                            it,
                            CastActionListener(player, 3, bottomSheetDialog),
                        )
                    }
                val layoutManager = GridLayoutManager(player, 3)
                recyclerView.setLayoutManager(layoutManager)
                recyclerView.setAdapter(adapter)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()
            }

            8 -> {
                // Flips isCasting and swaps the mode icon: ic_loop when true, switchnew when
                // false.
                player.isCasting = !player.isCasting
                player.binding.ivMode.loadImageRes(if (player.isCasting) R.drawable.ic_loop else R.drawable.switchnew)
            }

            // With no network the screen closes; with network and a connected device a
            // confirmation dialog opens; with no device the user is sent to ScreenCast.
            9 -> {
                if (BaseActivity.isNetworkAvailable(player)) {
                    if (AppConstants.connectedDevice != null) {
                        val dialog = Dialog(player)
                        try {
                            // The title is removed before setContentView, since Android accepts
                            // requestWindowFeature only before content is set; a failure here is
                            // printed and the dialog still opens.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dialog.setContentView(R.layout.disconnect_casting_dialog)
                        dialog.show()
                        val btnDisconnect = dialog.findViewById<View>(R.id.btnDisconnect)
                        btnDisconnect.setOnSingleClick(CastActionListener(dialog, 4, player))
                        val btnNo = dialog.findViewById<View>(R.id.btnNo)
                        btnNo.setOnSingleClick(DialogCloseListener(dialog, 2))
                    } else {
                        player.navigateTo(ScreenCast::class.java)
                    }
                } else {
                    player.finish()
                }
            }

            10 -> {
                player.finish()
            }

            11 -> {
                val device = AppConstants.connectedDevice
                if (device != null) {
                    // Play needs a connected device that reports MediaControl; otherwise a
                    // not_compatible toast is shown and the buttons stay as they are.
                    if (device.getCapability(MediaControl::class.java) != null) {
                        try {
                            // The buttons switch before play is requested; an exception is shown
                            // as a toast, or dropped if it has no message.
                            player.binding.ivPause.visibility = View.VISIBLE
                            player.binding.ivPlay.hide()
                            player.mediaControl?.play(null)
                        } catch (e: Exception) {
                            e.message?.let { message ->
                                player.showToast(message)
                            }
                        }
                    } else {
                        player.showToast(player.getString(R.string.not_compatible))
                    }
                } else {
                    player.showToast(player.getString(R.string.not_compatible))
                }
            }

            // Pause mirrors play, with the same checks, the buttons swapped back and pause sent.
            12 -> {
                val device = AppConstants.connectedDevice
                if (device != null) {
                    if (device.getCapability(MediaControl::class.java) != null) {
                        try {
                            player.binding.ivPause.hide()
                            player.binding.ivPlay.visibility = View.VISIBLE
                            player.mediaControl?.pause(null)
                        } catch (e: Exception) {
                            e.message?.let { message ->
                                player.showToast(message)
                            }
                        }
                    } else {
                        player.showToast(player.getString(R.string.not_compatible))
                    }
                } else {
                    player.showToast(player.getString(R.string.not_compatible))
                }
            }

            13 -> {
                // Seek actions send nothing when the player has no mediaControl.
                player.mediaControl?.fastForward(null)
            }

            14 -> {
                player.mediaControl?.rewind(null)
            }

            else -> {
                // Any id not matched above, negatives included, toggles mute: isMuted flips even
                // with no device, and setMute is sent only when a connected device has
                // VolumeControl.
                player.isMuted = !player.isMuted
                val device = AppConstants.connectedDevice
                if (device != null) {
                    val mVolumeControl = device.getCapability(VolumeControl::class.java)
                    mVolumeControl?.setMute(player.isMuted, null)
                }
            }
        }
    }
}
