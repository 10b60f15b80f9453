/*
 * Dispatches several callbacks on a kind fixed at construction and casts target to the class that
 * kind expects; a method called with a kind it does not handle does nothing. A consent failure on
 * kind 17 flows to its kind-22 target, whose completion starts the splash countdown.
 */
package app.bus;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.e3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity;

import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

import billing.ListenerInfo;

/**
 * The callbacks that R8 merged into one class; the kind given at construction picks the behaviour
 * and what the target is. 17: consent-info failure (target: the kind-22 callback), 18: the
 * dashboard's subscription query result, 22: consent gathering finished on the splash.
 */
public final class ConsentCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * A target of the wrong type for its kind fails with ClassCastException at the first callback
     * that uses it.
     */
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onConsentGatheringComplete() {
        if (kind == 22) {
            // Consent is settled (given, not needed or failed): the splash countdown starts.
            ((SplashActivity) target).startCountdown();
        }
    }

    public final void onConsentFormDismissed(Object formError) {
        // A dismissed form counts as gathering complete whether or not there is an error; the
        // error is not looked at.
        onConsentGatheringComplete();
    }

    public final void onConsentInfoUpdateFailure(Object formError) {
        if (kind == 17) {
            ((ConsentCallback) target).onConsentFormDismissed(formError);
        }
    }

    /**
     * Kind 21: a row of ScreenCast's device list was tapped. The position is recorded; a Connect
     * SDK device gets ScreenCast's connect listener and is connected, a device found by the SSDP
     * search (no Connect SDK device, port 5555) opens the Fire TV remote.
     */
    public final void onItemClicked(androidx.recyclerview.widget.RecyclerView recyclerView, int position, android.view.View view) {
        if (kind == 21) {
            com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast screenCast = (com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast) target;
            // An out-of-range position, for example -1, returns before the recorded position
            // changes.
            if (position < 0 || position >= screenCast.devices.size()) {
                return;
            }
            screenCast.currentPosition = position;
            com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel model = (com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel) screenCast.devices.get(position);
            if (model.connectableDevice != null) {
                model.connectableDevice.addListener(screenCast.deviceListener);
                model.connectableDevice.connect();
            } else {
                screenCast.source = "other";
                screenCast.openRemoteOrFinish();
            }
        }
    }

    /**
     * Kind 18 receives the subscriptions the store returns. On code 0 "premium" becomes whether one
     * of them (not pending) passes the signature check, as in BillingListener, and the dashboard's
     * ad area and pro icon follow it; any other code changes nothing.
     */
    public final void onResult(ListenerInfo billingResult, List purchases) {
        if (kind == 18 && billingResult.responseCode == 0) {
            DashBoardActivity dashboard = (DashBoardActivity) target;
            boolean premium = false;
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                try {
                    // A purchase counts when its purchaseState (1 if absent) is not 4 and e3_2.U
                    // accepts purchase.a and purchase.b; the |= keeps premium true once any
                    // purchase passes, so states [4, 1] with both accepted give true.
                    premium |= purchase.c.optInt("purchaseState", 1) != 4 && e3_2.U(purchase.a, purchase.b);
                } catch (Exception unused) {
                }
            }
            // An empty list stores false, so a code-0 result with no purchases clears premium.
            dashboard.sessionManager.preferences.edit().putBoolean("premium", premium).apply();
            // The result may arrive off the UI thread, so the view update is posted to it.
            dashboard.runOnUiThread(dashboard::updateAdVisibility);
        }
    }

    /**
     * Kinds 19 (favourites) and 20 (recent) title the tabs of their pager: photos, videos, audio.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 19 || kind == 20) {
            int[] titles = {R.string.tab_photos, R.string.tab_videos, R.string.tab_audio};
            // The position indexes the array, so only three tabs fit: position 1 gets the videos
            // title and position 3 would throw.
            tab.setText(titles[position]);
        }
    }
}
