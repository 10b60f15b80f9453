package app.activity.handlers

import android.app.Dialog
import app.callbacks.ScanResultCallback
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity
import kotlin.jvm.internal.Lambda

// Shows the dialog, then hands it to a task that runs on the main thread two seconds later.
class VideoDialogShower(
    val activity: VideosActivity,
    val dialogRef: kotlin.jvm.internal.q_2,
) : Lambda<Any>(1), ScanResultCallback {
    override fun invoke(p1: Any?): Any {
        val dialog = p1 as Dialog
        dialog.show()
        // The dialog is shown before the delayed task is queued; this passes 6 where
        // AudioDialogShower passes 5.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            androidx.emoji2.text.n_2(activity, dialogRef, dialog, 6),
            2000L,
        )
        return Unit
    }
}
