/*
 * Drives two timed behaviours from one CountDownTimer subclass, and the constructor picks a mode
 * that both callbacks switch on. Mode 0 is for the splash screen: it waits the given millis with
 * one-second ticks, then either shows an app-open ad or moves straight on. Mode 1 is for the photo
 * player: it runs for 900000 ms and advances one photo per tick of the given interval. Each branch
 * casts the activity field back to its concrete screen type, so a mode must be paired with its
 * matching constructor.
 */
package app.listeners

import android.os.CountDownTimer
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
import com.ixvotro.lgtv.smartview.screenmirroring.general.ApplicationClass
import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.PhotoCastPlayer

class CountdownHandler : CountDownTimer {
    val mode: Int
    val activity: BaseActivity<*>

    constructor(millis: Long, activity: SplashActivity) : super(millis, 1000) {
        mode = 0
        this.activity = activity
    }

    constructor(player: PhotoCastPlayer, interval: Long) : super(900000, interval) {
        mode = 1
        activity = player
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val splash = activity as SplashActivity
                if (!splash.isFinishing) {
                    // The ad path is taken only when a session manager exists, the user is not
                    // premium and the network is up; a null session manager yields false, so the
                    // splash moves on.
                    val shouldShowAd = splash.sessionManager?.let { session ->
                        !session.isPremium() && BaseActivity.isNetworkAvailable(splash)
                    } ?: false

                    if (shouldShowAd) {
                        (splash.application as ApplicationClass).appOpenAdManager.showAdIfAvailable(
                            splash, SplashConsentListener(splash)
                        )
                    } else {
                        SplashActivity.navigateNext(splash)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            1 -> {
                try {
                    // Advances the slideshow while there is a next photo
                    val player = activity as PhotoCastPlayer
                    // With 5 photos and currentPosition 3, the tick moves to 4; at 4 no branch
                    // runs, so the slideshow stays on the last photo for the rest of the 900000
                    // ms.
                    if (!player.photoList.isNullOrEmpty() && player.currentPosition < player.photoList?.size!! && player.currentPosition < player.photoList?.size!! - 1) {
                        player.currentPosition++;
                        player.showCurrentPhoto()
                    }
                } catch (e: Exception) {
                    // A failing tick is only printed, and the timer keeps ticking.
                    e.printStackTrace()
                }
            }
        }
    }
}
