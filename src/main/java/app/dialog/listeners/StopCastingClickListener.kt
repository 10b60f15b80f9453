package app.dialog.listeners

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.StopCastingDialog

/**

 * A class representing a click listener for the StopCasting Dialog.
 *
 * This class is used to handle the click events on the StopCasting Dialog's views.
 * It allows the StopCastingDialog to perform certain actions when specific views are clicked.
 *
 * @property dialog The StopCastingDialog instance associated with the click listener.
 * @property mode The mode of the StopCastingClickListener. It determines the behavior when a view is clicked.
 *
 * The mode can have the following values:
 * 0 - Dismiss the dialog
 * Default case - Stop casting and close the player
 */
class StopCastingClickListener(private val dialog: StopCastingDialog, private val mode: Int) : (View) -> Unit {

    /**
     * Delegates to onClick so the listener works as a Kotlin function-type click handler. The view
     * argument is unused.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismissDialog(false, false)
            }

            else -> {
                run {
                    // Hosts other than the two cast players do nothing, and dialog.dismissDialog is not called
                    // on this path.
                    if (dialog.activity is VideoCastPlayer) {
                        (dialog.activity as VideoCastPlayer).run {
                            // stop(null) passes no response listener, so the stop result is not
                            // awaited and finish() follows at once. A null mediaControl still
                            // finishes the player.
                            mediaControl?.stop(null)
                            finish()
                        }
                    } else if (dialog.activity is AudioCastPlayer) {
                        (dialog.activity as AudioCastPlayer).run {
                            mediaControl?.stop(null)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
