/*
 * Routes dashboard actions through one function-typed class whose mode picks both the expected
 * argument type and the action. Modes 0, 2 and 7 take a permission result, modes 1 and 3 to 6 take
 * a clicked view, and any other mode takes a dialog to show briefly. A media list is opened by
 * setting the activity's pendingScreen and calling resumePendingNavigation. A click in mode 1
 * requests storage permissions and passes the answer to a new handler in mode 0, which then opens
 * the audio screen.
 */
package app.listeners

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.requestPermissionsFor
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.HelperActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity
import ui.binding.ActivityBinding

class DashboardClickHandler(val activity: DashBoardActivity, val mode: Int) : (Any?) -> Unit {

    // mode selects which dashboard action this handler performs
    override fun invoke(param: Any?) {
        // The cast of param depends on mode, so a value of the wrong kind for the mode throws
        // ClassCastException.
        when (mode) {
            0, 2, 7 -> handlePermissionResult(param as Boolean)
            1, 3, 4, 5, 6 -> handleClick(param as View)
            else -> {
                val dialog = param as Dialog
                dialog.show()
                // DialogDismissTask is posted to the main looper to run about one second after the
                // dialog is shown.
                Handler(Looper.getMainLooper()).postDelayed(DialogDismissTask(activity, dialog), 1000)
            }
        }
    }

    fun handleClick(view: View) {
        activity.apply {
            // Mode 3 reopens the recent list without any permission request, and mode 6 falls to
            // the else branch and opens the helper screen.
            when (mode) {
                1 -> requestPermissionsFor(DashBoardActivity.getStoragePermissions(), DashboardClickHandler(this, 0))
                4 -> {
                    (binding as ActivityBinding).drawerLayout.closeDrawers()
                    navigateTo(ProActivity::class.java)
                }
                5 -> openExternalLink(getString(R.string.adLink))
                3 -> {
                    pendingScreen = "Recent"
                    resumePendingNavigation()
                }
                else -> navigateTo(HelperActivity::class.java)
            }
        }
    }

    fun handlePermissionResult(isGranted: Boolean) {
        activity.apply {
            // Mode 7, and any mode other than 0 and 2, falls to the else branch, which targets the
            // video screen; in every mode a denial only shows a short toast and leaves
            // pendingScreen unchanged.
            when (mode) {
                0 -> {
                    if (isGranted) {
                        pendingScreen = "Audios"
                        resumePendingNavigation()
                    } else {
                        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> {
                    if (isGranted) {
                        pendingScreen = "Photos"
                        resumePendingNavigation()
                    } else {
                        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    if (isGranted) {
                        pendingScreen = "Videos"
                        resumePendingNavigation()
                    } else {
                        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
