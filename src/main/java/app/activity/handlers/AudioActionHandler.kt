package app.activity.handlers

import app.listeners.AppBridge
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog

// Round 0 opens the detail dialog for the picked audio file; any other round reports a removal result.
class AudioActionHandler(
    val activity: AudioActivity,
    val round: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (round) {
            0 -> {
                // selectedIndex is set before the lookup, so it changes even when the list is null
                // and nothing opens.
                val index = (p1 as Number).toInt()
                activity.selectedIndex = index

                // A null list returns early, but an index past the end throws instead of returning
                // null.
                val audioFile = AudioActivity.sharedAudioList?.get(index) ?: return Unit

                val detailDialog = audioFile.file?.let {
                    AppBridge.createDetailDialog(it, "AUDIO")
                }

                // The lookup by tag happens before showDialog, so an existing fragment under the same
                // tag goes through dismissDialog first.
                if (activity.supportFragmentManager.findFragmentByTag("OpenDetailDialog") != null) {
                    (activity.supportFragmentManager.findFragmentByTag("OpenDetailDialog") as OpenDetailDialog)
                        .dismissDialog(false, false)
                }

                if (detailDialog != null) {
                    // Failures from showDialog are printed, not rethrown, and dismissDialog then
                    // runs only when isAdded is true.
                    try {
                        detailDialog.showDialog(activity.supportFragmentManager, "OpenDetailDialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (detailDialog.isAdded) {
                            detailDialog.dismissDialog(false, false)
                        }
                    }
                }
            }

            else -> {
                // A false result shows no toast; a non-Boolean argument throws ClassCastException.
                if (p1 as Boolean) {
                    activity.showToast(activity.getString(R.string.remove_successfully))
                }
            }
        }
        return Unit
    }
}
