/*
 * Drives DashBoardActivity under Robolectric through its main flows. A free user's tile tap shows
 * the interstitial before the target screen, and a stored premium flag the store does not back is
 * dropped. Premium hides the ad areas on resume, and the dark-mode switch survives an application
 * restart. The drawer's privacy row opens its link, back goes through BackActivity, and a
 * connected device opens nothing. Tests share static app state and the "PREF_NAME" preferences, so
 * each one sets what it relies on.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.connectsdk.device.ConnectableDevice;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.BackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /**
     * Builds the activity through resume and drains the main looper, so work posted during startup
     * has run before any assertion.
     */
    private static DashBoardActivity open() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    @Test
    public void freeUserSeesTheAdBeforeTheTappedScreen() {
        DashBoardActivity dashboard = open();
        assertNotNull(dashboard.interstitialAd);
        // The tile tap must first show the ad as a dialog and start nothing; only after one
        // simulated second is the ad dropped and PowerSaver started.
        dashboard.getBinding().llPowerSaver.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(dashboard.interstitialAd);
        assertEquals(PowerSaver.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes the flag straight into the app's "PREF_NAME" file with commit, so it is on disk
     * before the activity reads it.
     */
    private static void storePremium() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("premium", true).commit();
    }

    @Test
    public void storedPremiumWithNoSubscriptionFromTheStoreEndsAndTheAdAreaShows() {
        storePremium();
        DashBoardActivity dashboard = open();
        // The stored flag alone is not kept: with no subscription reported by the store, isPremium
        // ends false and the ad area stays visible.
        assertFalse(dashboard.sessionManager.isPremium());
        assertEquals(View.VISIBLE, dashboard.getBinding().layoutAd.getVisibility());
    }

    @Test
    public void premiumUserHasNoAdAreasAndTilesOpenTheirScreen() {
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Premium is stored only after setup, so the pause/resume cycle is what makes the
        // dashboard read it again and hide the ad area and pro badge.
        storePremium();
        DashBoardActivity dashboard = controller.pause().resume().get();
        assertEquals(View.GONE, dashboard.getBinding().layoutAd.getVisibility());
        assertEquals(View.GONE, dashboard.getBinding().ivPro.getVisibility());
        dashboard.getBinding().llWhiteBoard.performClick();
        assertEquals(WhiteBoard.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkModeSwitchIsAppliedAgainAfterARestart() {
        DashBoardActivity dashboard = open();
        dashboard.getBinding().drawerManu.switchButton.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Forces light mode and reruns the application's onCreate; dark mode coming back shows the
        // switch's choice was persisted and is reapplied at start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        dashboard.getBinding().drawerManu.switchButton.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void privacyRowOpensItsLink() {
        DashBoardActivity dashboard = open();
        dashboard.getBinding().drawerManu.llPrivacyPolicy.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(dashboard.getString(R.string.privacy_link)), intent.getData());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashBoardActivity dashboard = open();
        dashboard.onBackPressed();
        Intent ask = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BackActivity.class.getName(), ask.getComponent().getClassName());
        assertFalse(dashboard.isFinishing());

        // Each answer gets its own BackActivity built from the same intent, since a finished
        // screen cannot be tapped again.
        BackActivity no = Robolectric.buildActivity(BackActivity.class, ask).setup().get();
        // Cleared before each tap so the single-click guard, still holding the time of an earlier
        // tap, does not drop this one.
        OnSingleClickListener.lastClickTime = 0;
        no.getBinding().tvNo.performClick();
        // "No" finishes only the question screen; the dashboard keeps running.
        assertTrue(no.isFinishing());
        assertFalse(dashboard.isFinishing());

        BackActivity yes = Robolectric.buildActivity(BackActivity.class, ask).setup().get();
        OnSingleClickListener.lastClickTime = 0;
        yes.getBinding().tvYes.performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void reviewRequestWithoutAPlayStoreOpensNothing() {
        // A connected device is set before opening; with no store app available, the prompt this
        // triggers must start nothing and leave the dashboard open.
        AppConstants.connectedDevice = new ConnectableDevice("127.0.0.30", "TV", "model", null);
        try {
            DashBoardActivity dashboard = open();
            assertNull(shadowOf(dashboard).getNextStartedActivity());
            assertFalse(dashboard.isFinishing());
        } finally {
            // Reset in finally because the field is static and would otherwise leak into later
            // tests.
            AppConstants.connectedDevice = null;
        }
    }
}
