/*
 * Stores the result of an interstitial load in the owning activity's interstitialAd field. On
 * success it also registers an ActivityCleanupTask of the matching type as the ad's full-screen
 * callback, so that task can clear the field again. For ProActivity, both success and failure make
 * binding.ivClose visible. onLoaded casts the untyped result and hands it to onAdLoaded.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

import adsdk.LoadError;
import ads.InterstitialAd;
import ui.binding.ProBinding;
import interstitial.InterstitialLoadCallback;

/**
 * Type 0 fills DashBoardActivity.interstitialAd. Any other value fills
 * ProActivity.interstitialAd, and the casts fail if the activity does not match.
 */
public final class AdLoadCallback extends InterstitialLoadCallback {
    public final int type;
    public final BaseActivity activity;

    public AdLoadCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.type) {
            case 0: {
                DashBoardActivity dashBoardActivity = (DashBoardActivity) this.activity;
                dashBoardActivity.interstitialAd = ad;
                // A null ad would throw here, whereas the ProActivity branch checks the stored
                // field before registering.
                ad.setFullScreenCallback(new ActivityCleanupTask(dashBoardActivity, 0));
                break;
            }
            default: {
                ProActivity proActivity = (ProActivity) this.activity;
                proActivity.interstitialAd = ad;
                View closeView = ((ProBinding) proActivity.getBinding()).ivClose;
                Intrinsics.checkNotNullExpressionValue(closeView, "binding.ivClose");
                closeView.setVisibility(View.VISIBLE);

                // The field was just assigned, so registration is skipped only when ad itself was
                // null.
                InterstitialAd loadedAd = proActivity.interstitialAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenCallback(new ActivityCleanupTask(proActivity, 1));
                }
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        switch (this.type) {
            case 0: {
                ((DashBoardActivity) this.activity).interstitialAd = null;
                break;
            }
            default: {
                ProActivity proActivity = (ProActivity) this.activity;
                // The field is cleared so no earlier ad stays stored after a failed load.
                proActivity.interstitialAd = null;
                View closeView = ((ProBinding) proActivity.getBinding()).ivClose;
                Intrinsics.checkNotNullExpressionValue(closeView, "binding.ivClose");
                closeView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void onLoaded(Object loaded) {
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException when the loaded object is not an
                // InterstitialAd.
                onAdLoaded((InterstitialAd) loaded);
                break;
            }
            default: {
                onAdLoaded((InterstitialAd) loaded);
                break;
            }
        }
    }
}
