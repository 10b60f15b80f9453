/*
 * Handles two kinds of events from PhotosActivity, chosen by kind. Kind 0 receives a list
 * position, records it as selectedIndex and opens a detail dialog for that photo's file. Before
 * showing, it dismisses any detail dialog already shown under the same tag. Every other kind
 * receives a Boolean result and shows a toast only when it is true.
 */
package app.listeners

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.showToast
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog

internal class PhotoActionCallback(
    private val activity: PhotosActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The position indexes the shared PhotosActivity.photoList. A position outside
                // that list throws from get.
                val position = (arg as Number).toInt()
                activity.selectedIndex = position
                // If photoList is null, no dialog is opened, but selectedIndex has already been
                // updated above.
                val photo = PhotosActivity.photoList?.get(position)
                var dialog: OpenDetailDialog? = null
                if (photo != null) {
                    val file = photo.file
                    if (file != null) {
                        // A photo without a file leaves dialog null. The old dialog is still
                        // dismissed below, but nothing new is shown.
                        dialog =
                            AppBridge.createDetailDialog(file, "PHOTO")
                    }
                    // Dismiss a detail dialog that is still shown before showing the new one
                    if (activity.supportFragmentManager
                            .findFragmentByTag(OpenDetailDialog::class.java.getSimpleName()) != null
                    ) {
                        val f =
                            activity.supportFragmentManager
                                .findFragmentByTag(OpenDetailDialog::class.java.getSimpleName())
                        (f as OpenDetailDialog).dismissDialog(
                            false,
                            false
                        )
                    }

                    if (dialog != null) {
                        try {
                            // The same tag is used for lookup and show, so the lookup above finds
                            // a dialog opened by an earlier click.
                            dialog.showDialog(
                                activity.supportFragmentManager,
                                OpenDetailDialog::class.java.getSimpleName()
                            )
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                            // A failed show is cleaned up only if the fragment got attached, so a
                            // half-added dialog does not stay in the manager.
                            if (dialog.isAdded)
                                dialog.dismissDialog(false, false)
                        }
                    }
                }
            }
            else -> {
                // A false result shows nothing; any non-Boolean argument throws
                // ClassCastException.
                val isUpdated = arg as Boolean
                if (isUpdated) {
                    activity.showToast("Remove Successfully")
                }
            }
        }
    }
}
