package app.activity.handlers

import android.app.Dialog
import app.listeners.CastMediaRunnable
import com.connectsdk.core.SubtitleInfo
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity
import kotlin.jvm.internal.Ref

// Shows the dialog, then hands it to a task that runs on the main thread two seconds later.
class AudioDialogShower(
    val activity: AudioActivity,
    val dialogRef: Ref.ObjectRef<SubtitleInfo.Builder>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val dialog = p1 as Dialog
        dialog.show()
        // Posting to the main looper keeps the delayed task on the UI thread wherever invoke runs;
        // 2000L is milliseconds.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            CastMediaRunnable(activity, dialogRef, dialog, 5),
            2000L,
        )
        return Unit
    }
}
