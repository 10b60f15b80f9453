/*
 * Clears an activity's interstitialAd in F and then leaves that screen. Type 0 casts to
 * DashBoardActivity and navigates to its pendingScreen. Any other type casts to ProActivity and
 * finishes it, and a mismatched activity throws ClassCastException.
 */
package app.listeners;

import com.google.android.gms.internal.play_billing.e3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

public final class ActivityCleanupTask extends e3_2 {
    public final int type;
    public final BaseActivity activity;

    public ActivityCleanupTask(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void F() {
        switch (this.type) {
            case 0: {
                DashBoardActivity dashBoardActivity = (DashBoardActivity) this.activity;
                dashBoardActivity.interstitialAd = null;
                dashBoardActivity.navigateTo(dashBoardActivity.pendingScreen);
                break;
            }
            default: {
                ProActivity proActivity = (ProActivity) this.activity;
                // A ProActivity that is already finishing is left alone, so finish is not called a
                // second time.
                if (!proActivity.isFinishing()) {
                    proActivity.interstitialAd = null;
                    proActivity.finish();
                }
                break;
            }
        }
    }
}
