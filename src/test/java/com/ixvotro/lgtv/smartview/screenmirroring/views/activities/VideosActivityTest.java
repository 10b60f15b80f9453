/*
 * Exercises the videos screen and its cast player under Robolectric against a StandInTv, whose
 * recorded state (media bytes, play state, volume, mute, position and key log) the assertions
 * poll. setUp points Wi-Fi at loopback, grants media read permissions, installs MediaStoreStandIn
 * with two videos and starts the TV. castSecond is the shared path: it opens the list, taps the
 * second entry, chooses Cast to TV and builds the VideoCastPlayer from the intent that was
 * started. Each test then connects its own DeviceService first, so the player finds a connected
 * device.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.VideoCastPlayer;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.StopCastingDialog;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.MediaStoreStandIn;
import standin.StandInTv;
import standin.TestDevices;
import standin.WifiAtLoopback;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    /**
     * Created fresh in every setUp and stopped in tearDown, so no test sees another's playback
     * state.
     */
    private StandInTv tv;
    private File first, second;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiAtLoopback.on(app);
        // Both the older storage permission and the video-media permission are granted, so the
        // test does not depend on which one the activity checks at the configured SDK level.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreStandIn.install(app);
        // The two files differ in size, 4000 against 5000 bytes, which is what the size sort
        // checks; their durations are 95 s and 3725 s.
        first = MediaStoreStandIn.file("Movies", "one.mp4", 4000, 95000);
        second = MediaStoreStandIn.file("Movies", "two.mp4", 5000, 3725000);
        (tv = StandInTv.webOs("127.0.0.22")).start();
        tv.paired = true;
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that failed before tv was assigned.
        if (tv != null) tv.stop();
    }

    private void connect(DeviceService service) {
        TestDevices.connect(tv, service);
    }

    /** Opens Videos, taps Cast to TV on the second video and opens the player it starts. */
    private VideoCastPlayer castSecond() {
        // sharedVideoList is static and filled asynchronously, so the helper waits for both files
        // before it taps an entry.
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class).setup().get();
        TestDevices.waitFor("the videos", () -> VideosActivity.sharedVideoList.size() == 2);
        // Index 1 is expected to be two.mp4, because the store lists files sorted by path; the
        // byte comparison in the cast test confirms which file reached the TV.
        videos.videoAdapter.listener.invoke(1);
        // Idling the main looper commits the dialog's fragment transaction; without it
        // findFragmentByTag returns null.
        shadowOf(Looper.getMainLooper()).idle();
        click(((OpenDetailDialog) videos.getSupportFragmentManager().findFragmentByTag("OpenDetailDialog")).binding.llCastToTv);
        // Three seconds of looper time let delayed posts run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoCastPlayer.class.getName(), started.getComponent().getClassName());
        // The player is built from the captured intent, so it receives the same extras that the
        // videos screen sent.
        return Robolectric.buildActivity(VideoCastPlayer.class, started).setup().get();
    }

    @Test
    public void sortSheetOrdersBySize() {
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class).setup().get();
        TestDevices.waitFor("the videos", () -> VideosActivity.sharedVideoList.size() == 2);
        videos.getBinding().btsMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option3).performClick();
        assertEquals("one.mp4", ((FileModel) VideosActivity.sharedVideoList.get(0)).pictureName);
        videos.getBinding().btsMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option4).performClick();
        assertEquals("two.mp4", ((FileModel) VideosActivity.sharedVideoList.get(0)).pictureName);
    }

    @Test
    public void castsTheSecondVideoAndDrivesTheTvThenStopsCasting() throws Exception {
        connect(new WebOSTVService());
        VideoCastPlayer player = castSecond();
        byte[] two = Files.readAllBytes(second.toPath());
        // Comparing the full bytes the TV received with the file proves that the second video's
        // content was served, not only its name.
        TestDevices.waitFor("the second video playing", () -> Arrays.equals(two, tv.mediaBytes) && tv.playState.equals("Playing"));
        // mediaControl is assigned asynchronously after playback starts, and the control taps
        // below need it.
        TestDevices.waitFor("the media control", () -> player.mediaControl != null);

        click(player.getBinding().ivPause);
        TestDevices.waitFor("paused", () -> tv.playState.equals("Paused"));
        click(player.getBinding().ivPlay);
        TestDevices.waitFor("playing", () -> tv.playState.equals("Playing"));
        click(player.getBinding().ivVolumeUp);
        // One tap up gives 11, so the TV started at 10 and each step is 1.
        TestDevices.waitFor("volume 11", () -> tv.volume == 11);
        // Volume down stops at 0, so twelve downs and one up leave 1 (0.01 sent, never below 0).
        for (int i = 0; i < 12; i++) click(player.getBinding().ivVolumeDown);
        click(player.getBinding().ivVolumeUp);
        click(player.getBinding().cvMute);
        TestDevices.waitFor("muted", () -> tv.muted);
        assertEquals(1, tv.volume);
        click(player.getBinding().ll5secForward);
        TestDevices.waitFor("a later position", () -> tv.position > 0);
        // The test expects rewind to load the first video on the TV, which its bytes then confirm.
        click(player.getBinding().llRewind);
        byte[] one = Files.readAllBytes(first.toPath());
        TestDevices.waitFor("the first video", () -> Arrays.equals(one, tv.mediaBytes));

        click(player.getBinding().cvStop);
        shadowOf(Looper.getMainLooper()).idle();
        // Stop only opens a dialog; the looper idle above commits it so it can be found by its
        // tag.
        StopCastingDialog stop = (StopCastingDialog) player.getSupportFragmentManager().findFragmentByTag("StopCastingDialog");
        click(stop.binding.btnDisconnect);
        TestDevices.waitFor("playback stopped", () -> tv.playState.equals("Idle"));
        assertTrue(player.isFinishing());
        // The key log is copied to an array before it is searched for STOP.
        assertTrue(List.of(tv.keyLog.toArray()).contains("STOP"));
    }

    @Test
    public void aDeviceWithoutMediaControlGetsTheNotCompatibleMessage() {
        // A service with no capabilities and an unknown id makes the player's capability check
        // fail.
        connect(new DeviceService() {
            @Override
            public List<String> getCapabilities() {
                return List.of();
            }

            @Override
            public String getServiceId() {
                return "Other";
            }
        });
        VideoCastPlayer player = castSecond();
        click(player.getBinding().ivPlay);
        // With no media control, a tap on play must show only the not_compatible toast.
        assertEquals(player.getString(R.string.not_compatible), ShadowToast.getTextOfLatestToast());
    }

    /** A tap; the app's single-click guard ignores taps less than 200 ms apart, so it is reset. */
    private static void click(android.view.View view) {
        OnSingleClickListener.lastClickTime = 0;
        view.performClick();
    }
}
