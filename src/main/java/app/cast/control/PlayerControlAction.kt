/*
 * Handles clicks on the cast player's controls, with one branch per action id. The branches cover
 * stepping through the player's media list by index, sending play, pause, seek, volume and mute
 * commands through the device's controls, and opening dialogs for file details, stopping,
 * disconnecting and the playlist. Each instance is itself a (View) -> Unit, so one can be set as
 * the listener of each control. Every branch reads and writes state kept on the player, and this
 * class holds only the player and the id.
 */
package app.cast.control

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.VolumeControl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.VideoRecycleView
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.hide
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.loadImageRes
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.setOnSingleClick
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.HelperActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer
import java.io.File

/**
 * Click handler for the controls of [VideoCastPlayer]; [actionId] selects which control was clicked.
 */
class PlayerControlAction(
    val player: VideoCastPlayer,
    val actionId: Int,
) : (View) -> Unit {

    /**
     * Lets an instance stand wherever a click lambda is expected; the clicked view is passed on,
     * but no branch reads it.
     */
    override fun invoke(view: View) = handleClick(view)

    private fun handleClick(it: View) {
        // Next track moves only while the index is below the last position: with 3 items, index 1
        // goes to 2, but index 2 stays. Previous track moves only from index 1 or more. Any id
        // that no branch matches, such as 15 or a negative value, runs the previous-track branch.
        when (actionId) {
            // ── Next track ───────────────────────────────────────────────────────
            0 -> { player.apply { if (mediaList?.isNotEmpty() == true && currentIndex < mediaList?.size!!) if (currentIndex < mediaList?.size!!.minus(1)) { currentIndex++; playCurrentMedia() } }
            }

            // ── File detail ──────────────────────────────────────────────────────
            2 -> { player.apply {
                // The file is read only when the index lies inside the list; an empty or null
                // list, or an index past the end, leaves it null, and no dialog opens.
                var file: File?
                if (mediaList?.isNotEmpty() == true && currentIndex < mediaList?.size!!) {
                    file = mediaList!![currentIndex].file
                }else file = null;if (file != null) showFileDetailDialog(file)
            }}


            // ── Stop-casting confirmation dialog ─────────────────────────────────
            3 -> { player.apply {
                showStopCastingDialog()
            }}


            // ── Volume + ─────────────────────────────────────────────────────────
            4 -> { player.apply {
                // Steps the volume by 1 on a 0–100 scale, up to 100, then sends it as a fraction: 50
                // becomes 51, which is sent as 0.51. With no level, the starting 10 is sent as 0.1.
                volume = volume?.plus(1.0f)?.coerceAtMost(100f)
                val seekBarProgress = volume?.div(100.0)?.toFloat()
                // No response listener is given, so success or failure of the volume call is not
                // observed.
                volumeControl?.setVolume(seekBarProgress ?: 0.1f, null)
            }}


            // ── Volume - ─────────────────────────────────────────────────────────
            5 -> { player.apply {
                // Uses the same scaling as volume up, down to 0: 51 becomes 50, which is sent as 0.50.
                volume = volume?.minus(1.0f)?.coerceAtLeast(0f)
                val seekBarProgress = volume?.div(100.0)?.toFloat()
                volumeControl?.setVolume(seekBarProgress ?: 0.1f, null)
            }}

            // ── Back / Disconnect ────────────────────────────────────────────────
            6 -> { player.apply {
                // With no network the activity just finishes. With a network, a connected device
                // gets a confirmation dialog; without one, the player goes straight to ScreenCast.
                if (BaseActivity.isNetworkAvailable(this)) {
                    if (AppConstants.connectedDevice != null) {
                        val dialog = Dialog(this)
                        // Window setup comes before setContentView, since Android requires
                        // requestWindowFeature before content is added; any failure here is only
                        // printed.
                        try { dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) } catch (e: Exception) { e.printStackTrace() }
                        dialog.setContentView(R.layout.disconnect_casting_dialog)
                        dialog.show()
                        // Stop is sent through mediaControl while the device is still connected,
                        // then the device is disconnected and the player moves to ScreenCast.
                        dialog.findViewById<View>(R.id.btnDisconnect).setOnSingleClick { dialog.dismiss(); mediaControl?.stop(null); AppConstants.connectedDevice?.disconnect(); navigateTo(ScreenCast::class.java) }
                        dialog.findViewById<View>(R.id.btnNo).setOnSingleClick { dialog.dismiss() }
                    } else navigateTo(ScreenCast::class.java)
                } else { finish() }
            }}

            // ── Playlist bottom-sheet (tap a grid tile to jump to that track) ─────
            7 -> { player.apply {
                val diaScreenMirroring = BottomSheetDialog(this)
                val view = layoutInflater.inflate(R.layout.bottom_sheet_video_item, null)
                // The non-null assertion throws if the inflated layout has no recycler_view.
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
                // Setting the cache size to the list size keeps tiles that scroll off screen
                // rather than rebinding them.
                mediaList?.let { recyclerView.setItemViewCacheSize(it.size) }
                val adapter = mediaList?.let {
                    // Tapping a tile sets the index to that position, starts playback there and
                    // closes the sheet; the cast throws if the position is not an Int.
                    VideoRecycleView(this, it) { position -> currentIndex = position as Int; playCurrentMedia(); diaScreenMirroring.dismiss() }
                }
                recyclerView.layoutManager = GridLayoutManager(this, 3)
                // With a null media list the adapter is null, so the grid shows no tiles.
                recyclerView.adapter = adapter
                diaScreenMirroring.setCancelable(true)
                diaScreenMirroring.setContentView(view)
                diaScreenMirroring.show()
            }}


            // ── Loop toggle (icon swaps ic_loop ↔ switchnew) ─────────────────────
            8 -> { player.apply {
                // isCasting serves as the loop flag here: true shows ic_loop, false shows
                // switchnew.
                isCasting = !isCasting
                binding.ivMode.loadImageRes(if (isCasting) R.drawable.ic_loop else R.drawable.switchnew)
            }}


            // ── Finish activity ──────────────────────────────────────────────────
            9 -> { player.finish() }

            // ── Help screen ──────────────────────────────────────────────────────
            1 -> { player.navigateTo(HelperActivity::class.java) }


            // ── Play / Pause / FF / RW / Mute ────────────────────────────────────
            10 -> { player.apply { if (AppConstants.connectedDevice?.getCapability(MediaControl::class.java) != null) { try { binding.ivPause.visibility = View.VISIBLE; binding.ivPlay.hide(); mediaControl?.play(null) } catch (e: Exception) { showToast(e.message ?: return) } } else showToast(getString(R.string.not_compatible)) }}

            // Play and pause each swap which of ivPlay and ivPause is visible before sending the
            // command. A device without MediaControl gets the not_compatible toast instead, and an
            // exception with no message returns without any toast.
            11 -> { player.apply { if (AppConstants.connectedDevice?.getCapability(MediaControl::class.java) != null) { try { binding.ivPause.hide(); binding.ivPlay.visibility = View.VISIBLE; mediaControl?.pause(null) } catch (e: Exception) { showToast(e.message ?: return) } } else showToast(getString(R.string.not_compatible)) }}

            // Fast-forward and rewind are sent without a capability check; with no mediaControl,
            // nothing happens.
            12 -> { player.apply { mediaControl?.fastForward(null) }}

            13 -> { player.apply { mediaControl?.rewind(null) }}

            // isSeeking holds the mute state: each click flips it and sends the new value to
            // setMute.
            14 -> { player.apply { isSeeking= !isSeeking; AppConstants.connectedDevice?.getCapability(VolumeControl::class.java)?.setMute(isSeeking, null) }}

            // ── Previous track ───────────────────────────────────────────────────
            else -> { player.apply { if (mediaList?.isNotEmpty() == true && currentIndex < mediaList?.size!!) if (currentIndex >= 1) { currentIndex--; playCurrentMedia() } } }
        }
    }
}
