package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    private static DashBoardActivity open() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    @Test
    public void freeUserSeesTheAdBeforeTheTappedScreen() {
        DashBoardActivity dashboard = open();
        assertNotNull(dashboard.interstitialAd);
        dashboard.getBinding().llPowerSaver.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(dashboard.interstitialAd);
        assertEquals(PowerSaver.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumUserHasNoAdAreasAndTilesOpenTheirScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("premium", true).commit();
        DashBoardActivity dashboard = open();
        assertEquals(View.GONE, dashboard.getBinding().layoutAd.getVisibility());
        assertEquals(View.GONE, dashboard.getBinding().ivPro.getVisibility());
        dashboard.getBinding().llWhiteBoard.performClick();
        assertEquals(WhiteBoard.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
