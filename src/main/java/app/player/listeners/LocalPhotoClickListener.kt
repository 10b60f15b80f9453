/*
 * Works as a click lambda. Kind 0 finishes the activity, and every other kind takes the cast path,
 * which checks the network through BaseActivity before going to ScreenCast.
 */
package app.player.listeners

import android.view.View
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalPhotoActivity

/**
 * Buttons of LocalPhotoActivity: 0 back closes it; 1 cast opens ScreenCast, or the no-network
 * dialog without Wi-Fi, as the audio player's cast button does.
 */
class LocalPhotoClickListener(val activity: LocalPhotoActivity, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> if (BaseActivity.isNetworkAvailable(activity)) activity.navigateTo(ScreenCast::class.java) else activity.showNoNetworkDialog()
        }
    }
}
