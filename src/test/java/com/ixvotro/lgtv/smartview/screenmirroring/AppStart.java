/*
 * Starts from SplashActivity and follows the chain of started activities. After each screen is
 * printed, the main looper is advanced by eleven seconds; if that screen started another activity,
 * the next intent is built and set up as the next screen. Before that, it prepares media files
 * with read permissions, optionally stores a language, and starts a StandInTv that is stopped in
 * finally whatever happens.
 */
package com.ixvotro.lgtv.smartview.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.discovery.DeviceDiscoveryTask;

import com.ixvotro.lgtv.smartview.screenmirroring.views.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInTv;

/**
 * The start (not a test): `mvn -q test -Dtest=AppStart` (add -Dstart.lan=de to start with a stored
 * language). It launches the app from its launcher
 * screen with the network on Wi-Fi at 127.0.0.1 and one stand-in TV running, lets the main looper
 * run the splash timer, and prints each screen that opens with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        standin.WifiAtLoopback.on(app);
        // The phone's media: a few files in the media-store stand-in, with the permission to read them.
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        standin.MediaStoreStandIn.install(app);
        standin.MediaStoreStandIn.file("Camera", "photo1.png", 2048, 0);
        standin.MediaStoreStandIn.file("Movies", "clip1.mp4", 4096, 95000);
        standin.MediaStoreStandIn.file("Music", "song1.mp3", 3072, 214000);
        // -Dstart.lan=de starts as after a language was chosen once.
        if (System.getProperty("start.lan") != null) {
            // commit, unlike apply, writes synchronously, so the language is stored before any
            // screen is built.
            app.getSharedPreferences("app_pref_name", Context.MODE_PRIVATE).edit().putString("lan", System.getProperty("start.lan")).commit();
        }
        StandInTv tv = StandInTv.webOs("127.0.0.2").start();
        // The app's own SSDP search (Cast to TV) goes to the stand-in, not to the multicast group.
        DeviceDiscoveryTask.searchAddress = "127.0.0.2";
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            // At most ten screens are followed, so a chain of screens that keep starting one
            // another still ends. A screen that starts nothing ends the loop early.
            for (int i = 0; screen != null && i < 10; i++) {
                print(screen);
                // Eleven seconds of looper time lets the splash timer and any other posted work
                // run without real waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The class named in the intent's component is loaded by reflection, so any
                // activity the app starts can be built.
                screen = next == null ? null : (Activity) Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            tv.stop();
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with its whole subtree, so only texts
        // actually shown are collected. Empty texts are left out as well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
