/*
 * Implements onShowAdComplete for a SplashActivity: it reads the activity's sdkInstance
 * ConsentManager and calls SplashActivity.navigateNext only when consentInformation.a() returns
 * true.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity;

import bc.OnShowAdCompleteListener;
import consent.ConsentManager;

public final class SplashConsentListener implements OnShowAdCompleteListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onShowAdComplete() {
        SplashActivity splashActivity = this.activity;
        ConsentManager consentManager = splashActivity.sdkInstance;
        // The throw after the throwUninitializedPropertyAccessException call means execution never goes past a null manager.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkInstance");
            throw null;
        }
        // When the check is false, this method ends without navigating and the splash screen stays
        // as it is.
        if (consentManager.consentInformation.a()) {
            SplashActivity.navigateNext(splashActivity);
        }
    }
}
