/*
 * Picks one navigation step by the round fixed at construction; invoke is the entry point and
 * passes its argument on to onClick.
 */
package app.activity.handlers

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.HelperActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenCastHelpActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenMirrorHelpActivity
import kotlin.jvm.internal.Lambda

// Round 0 closes the helper screen; rounds 1 and above open the cast or mirror help screen.
class HelperClickHandler(
    val activity: HelperActivity,
    val round: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    fun onClick(view: View) {
        // Only round 1 opens cast help; round 2 or a negative round falls to else and opens mirror
        // help.
        when (round) {
            0 -> activity.finish()
            1 -> activity.navigateTo(ScreenCastHelpActivity::class.java)
            else -> activity.navigateTo(ScreenMirrorHelpActivity::class.java)
        }
    }

    override fun invoke(p1: Any?): Any {
        // An argument that is not a View throws ClassCastException here.
        onClick(p1 as View)
        return Unit
    }
}
