package app.listeners;

import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity;

import bc.OnShowAdCompleteListener;

/**
 * Leaves the splash screen once the app-open ad closed.
 */
public final class SplashConsentListener implements OnShowAdCompleteListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onShowAdComplete() {
        SplashActivity splashActivity = this.activity;
        SplashActivity.navigateNext(splashActivity);
    }
}
