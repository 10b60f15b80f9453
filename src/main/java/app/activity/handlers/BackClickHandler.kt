package app.activity.handlers

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.BackActivity
import kotlin.jvm.internal.Lambda

// Round 0 finishes the activity; any other round finishes the whole affinity.
class BackClickHandler(
    val activity: BackActivity,
    val round: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    fun onClick(view: View) {
        // Only round 0 finishes this activity alone; every other value, negatives included,
        // finishes the affinity.
        when (round) {
            0 -> activity.finish()
            else -> activity.finishAffinity()
        }
    }

    /**
     * A non-View argument throws ClassCastException before onClick runs.
     */
    override fun invoke(p1: Any?): Any {
        onClick(p1 as View)
        return Unit
    }
}
