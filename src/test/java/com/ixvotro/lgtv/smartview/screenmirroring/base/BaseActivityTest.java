/*
 * Drives HelperActivity, built fresh for each test. Clicks either open the cast help screen or
 * finish the activity. The no-network dialog's buttons dismiss it and can open Wi-Fi settings. A
 * stored language changes both the screen configuration and the default Locale. Before each test
 * the SharedPreference singleton and OnSingleClickListener's last click time are reset; after each
 * test the default Locale is restored.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.HelperActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenCastHelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Captured when JUnit creates the instance for each test, before the test runs, so
     * restoreLocale can undo setLanguage's change to Locale.getDefault().
     */
    private final Locale systemLocale = Locale.getDefault();

    @Before
    public void freshPreferences() {
        // The singleton keeps the preferences of the first context it saw.
        SharedPreference.instance.preferences = null;
        // Reset before each test, and again between clicks within a test, so each performClick
        // starts with no recorded previous click.
        OnSingleClickListener.lastClickTime = 0;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private HelperActivity start() {
        return Robolectric.buildActivity(HelperActivity.class).setup().get();
    }

    @Test
    public void helperScreenOpensCastHelpAndItsBackButtonCloses() {
        HelperActivity activity = start();
        activity.findViewById(R.id.llScreencast).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenCastHelpActivity.class.getName(), next.getComponent().getClassName());
        OnSingleClickListener.lastClickTime = 0;
        activity.findViewById(R.id.onBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkDialogButtons() {
        HelperActivity activity = start();
        activity.showNoNetworkDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());

        OnSingleClickListener.lastClickTime = 0;
        activity.showNoNetworkDialog();
        Dialog second = ShadowDialog.getLatestDialog();
        // A second dialog is needed because Cancel dismissed the first. Connect both dismisses its
        // dialog and starts the Wi-Fi settings screen.
        second.findViewById(R.id.btnConnect).performClick();
        assertFalse(second.isShowing());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void storedLanguageIsAppliedToTheScreen() {
        // Stored before the activity is built, since the language is applied when the screen is
        // created.
        SharedPreference.instance.setLanguage(RuntimeEnvironment.getApplication(), "fr");
        HelperActivity activity = start();
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
    }

    @Test
    public void emptyLanguageLeavesTheSystemLocale() {
        // Read before start() so it reflects the system language. The fresh preferences leave no
        // stored language to override it.
        String system = RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage();
        HelperActivity activity = start();
        assertEquals(system, activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
