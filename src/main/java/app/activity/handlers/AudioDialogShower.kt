package app.activity.handlers

import android.app.Dialog
import app.callbacks.ScanResultCallback
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity
import kotlin.jvm.internal.Lambda

// Shows the dialog, then hands it to a task that runs on the main thread two seconds later.
class AudioDialogShower(
    val activity: AudioActivity,
    val dialogRef: kotlin.jvm.internal.q_2,
) : Lambda<Any>(1), ScanResultCallback {
    override fun invoke(p1: Any?): Any {
        val dialog = p1 as Dialog
        dialog.show()
        // Posting to the main looper keeps the delayed task on the UI thread wherever invoke runs;
        // 2000L is milliseconds.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            androidx.emoji2.text.n_2(activity, dialogRef, dialog, 5),
            2000L,
        )
        return Unit
    }
}
