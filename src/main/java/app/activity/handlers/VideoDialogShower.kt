package app.activity.handlers

import android.app.Dialog
import app.listeners.CastMediaRunnable
import com.connectsdk.core.SubtitleInfo
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity
import kotlin.jvm.internal.Ref

// Shows the dialog, then hands it to a task that runs on the main thread two seconds later.
class VideoDialogShower(
    val activity: VideosActivity,
    val dialogRef: Ref.ObjectRef<SubtitleInfo.Builder>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val dialog = p1 as Dialog
        dialog.show()
        // The dialog is shown before the delayed task is queued; this passes 6 where
        // AudioDialogShower passes 5.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            CastMediaRunnable(activity, dialogRef, dialog, 6),
            2000L,
        )
        return Unit
    }
}
