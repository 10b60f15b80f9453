/*
 * Checks which screen SplashActivity starts once its countdown ends. With no stored language it
 * starts RVLanguage; with "lan" stored in the "app_pref_name" preferences it starts
 * DashBoardActivity and applies that language as the app locale; a failed consent update still
 * reaches the dashboard. nextScreen moves the main looper's clock forward so the countdown can
 * fire, then reads the class of the started activity. The tests share static state, so every test
 * begins with a reset.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

import app.bus.ConsentCallback;
import appcompat.AppLocales;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void reset() {
        // The static SharedPreference instance caches its preferences; clearing the cache makes
        // each test re-read the store it has just written, so a value from an earlier test cannot
        // leak in.
        SharedPreference.instance.preferences = null;
        // The default locale is fixed so that the locale assertion does not depend on the machine
        // running the test.
        Locale.setDefault(Locale.US);
    }

    private static String nextScreen(SplashActivity splash) {
        // The countdown must end within 11 seconds of simulated time; if no activity has been
        // started by then, getNextStartedActivity returns null and the chained getComponent call
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(RVLanguage.class.getName(), nextScreen(splash));
    }

    @Test
    public void storedLanguageOpensTheDashboardWithItsLocale() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref_name", Context.MODE_PRIVATE)
                .edit().putString("lan", "de").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(DashBoardActivity.class.getName(), nextScreen(splash));
        // Element 0 of AppLocales.applicationLocales is the first locale in the list the splash
        // applied, here taken from the stored "de".
        assertEquals("de", AppLocales.applicationLocales.get(0).getLanguage());
    }

    @Test
    public void consentFailureStillLeavesTheSplash() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref_name", Context.MODE_PRIVATE)
                .edit().putString("lan", "en").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The countdown the (successful) consent request started is dropped; the failure starts it.
        splash.countDownTimer.cancel();
        // The failure goes to an outer ConsentCallback that wraps a second one holding the splash,
        // so it has to pass through both to reach the splash; the new Object() is only the error
        // argument.
        new ConsentCallback(17, new ConsentCallback(22, splash)).onConsentInfoUpdateFailure(new Object());
        assertEquals(DashBoardActivity.class.getName(), nextScreen(splash));
    }
}
