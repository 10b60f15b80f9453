/*
 * Handles the result of a request for in-app review data on the dashboard. On success there are
 * two paths. If the data says to skip the flow, it takes an already built task. Otherwise it
 * starts the Play Core dialog wrapper activity with the confirmation intent, the window's UI flags
 * and a result receiver tied to a new task source. In both cases it then attaches a
 * ConverterAdapter to the resulting task. On failure it reads the error's status code and does
 * nothing further with it.
 */
package app.listeners

import android.content.Intent
import android.os.Handler
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity
import review.ReviewData
import review.ReviewDataImpl
import review.ReviewError
import review.ReviewResultReceiver
import tasks.Task as PlayTask
import tasks.Task as TaskHandle
import tasks.TaskListener
import tasks.TaskCompletionSource as TaskSource

class ReviewTaskListener(val dashboard: DashBoardActivity) : TaskListener {

    override fun onTaskComplete(task: PlayTask) {
        dashboard.apply {
            if (task.succeeded()) {
                val reviewInfo = task.result() as ReviewData
                val manager = reviewManager
                var flow: TaskHandle? = null
                // When reviewManager is null, flow stays null and no listener is attached.
                if (manager != null) {
                    val info = reviewInfo as ReviewDataImpl
                    if (info.skipFlow) {
                        flow = e3_2.o(null)
                    } else {
                        // Launches the review dialog and completes the task through the result receiver
                        val intent = Intent(dashboard, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", info.confirmationIntent)
                        intent.putExtra("window_flags", window.decorView.windowSystemUiVisibility)
                        val source = TaskSource()
                        // The receiver gets the manager's handler and the task source; flow is
                        // that source's task, which completes only when the source is set.
                        intent.putExtra("result_receiver", ReviewResultReceiver(manager.s as Handler, source))
                        startActivity(intent)
                        flow = source.task
                    }
                }
                flow?.addListener(ConverterAdapter())
            } else {
                val error = task.error() as ReviewError
                error.status.code
            }
        }
    }
}
