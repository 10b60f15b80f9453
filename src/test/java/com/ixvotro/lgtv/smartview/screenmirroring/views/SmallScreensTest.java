/*
 * Drives two small screens through Robolectric and checks what each one shows and which screen it
 * starts. PowerSaver must read the battery capacity into a progress bar and a percent label, open
 * the battery-saver settings, and finish on back. ScreenMirroring must open the cast settings and
 * start ScreenMirrorHelpActivity from its help button. Each activity is built with setup(), so its
 * create, start and resume steps have all run before any view is looked up.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenMirrorHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void powerSaverShowsTheBatteryLevelAndOpensBatterySaver() {
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // The capacity goes on the BatteryManager shadow before the activity is built, because the
        // test expects it to be read during setup; the one value 57 must come out as progress 57
        // and as the label "57%".
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        PowerSaver activity = Robolectric.buildActivity(PowerSaver.class).setup().get();
        assertEquals(57, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals("57%", ((TextView) activity.findViewById(R.id.pbText)).getText().toString());
        activity.findViewById(R.id.powersaver).performClick();
        // getNextStartedActivity removes the intent it returns from the queue of started intents,
        // so each click is checked against only the intent that click caused.
        assertEquals("android.settings.BATTERY_SAVER_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.onback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenMirroringOpensCastSettingsAndItsHelp() {
        ScreenMirroring activity = Robolectric.buildActivity(ScreenMirroring.class).setup().get();
        activity.findViewById(R.id.screenMirrorBtn).performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.helpBtn).performClick();
        // The help screen is started by an explicit component, not by an action, so its class name
        // is compared.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenMirrorHelpActivity.class.getName(), help.getComponent().getClassName());
    }
}
