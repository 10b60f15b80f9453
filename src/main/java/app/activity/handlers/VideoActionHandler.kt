package app.activity.handlers

import app.listeners.AppBridge
import com.ixvotro.lgtv.smartview.screenmirroring.R
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog

// Round 0 opens the detail dialog for the picked video file; any other round reports a removal result.
class VideoActionHandler(
    val activity: VideosActivity,
    val round: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (round) {
            0 -> {
                // The index is recorded on the activity before the list is checked, even if
                // nothing then opens.
                val index = (p1 as Number).toInt()
                activity.selectedIndex = index

                // A null list returns early, but an out-of-range index throws
                // IndexOutOfBoundsException.
                val videoFile = VideosActivity.sharedVideoList?.get(index) ?: return Unit

                val detailDialog = videoFile.file?.let {
                    AppBridge.createDetailDialog(it, "VIDEO")
                }

                // An existing fragment under this tag goes through dismissDialog before the new dialog is
                // given the same tag.
                if (activity.supportFragmentManager.findFragmentByTag("OpenDetailDialog") != null) {
                    (activity.supportFragmentManager.findFragmentByTag("OpenDetailDialog") as OpenDetailDialog)
                        .dismissDialog(false, false)
                }

                if (detailDialog != null) {
                    // Exceptions from showDialog are only printed; dismissDialog runs only when
                    // isAdded reports true.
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
                // Only true shows the toast; a non-Boolean argument throws ClassCastException.
                if (p1 as Boolean) {
                    activity.showToast(activity.getString(R.string.remove_successfully))
                }
            }
        }
        return Unit
    }
}
