package app.listeners;

import com.google.android.gms.internal.play_billing.b3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity;

import callbacks.ConsentCheckListener;
import consent.ConsentManager;

/**
 * Leaves the splash screen only when consentInformation.a() is true; otherwise this call does
 * nothing.
 */
public final class SplashConsentListener implements ConsentCheckListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentChecked() {
        SplashActivity splashActivity = this.activity;
        ConsentManager consentManager = splashActivity.googleMobileAdsConsentManager;
        // The throw after the b3_2.K call means execution never goes past a null manager.
        if (consentManager == null) {
            b3_2.K("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.a()) {
            SplashActivity.navigateNext(splashActivity);
        }
    }
}
