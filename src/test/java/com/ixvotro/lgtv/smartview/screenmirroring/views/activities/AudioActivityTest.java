/*
 * Runs AudioActivity against tracks from MediaStoreStandIn and a StandInTv reached through
 * WebOSTVService. Setup grants the read permissions and adds two tracks under "Music" and one
 * under "Podcasts". It then starts, pairs and connects the TV and waits until the static shared
 * list holds the first folder's two tracks. Each test opens a track's menu through the adapter
 * listener and rebuilds the activity that the captured intent names, either LocalAudioActivity or
 * AudioCastPlayer. Casting is checked by comparing the bytes the TV received with the bytes of the
 * files.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.connectsdk.service.WebOSTVService;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.AudioCastPlayer;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import standin.MediaStoreStandIn;
import standin.StandInTv;
import standin.TestDevices;
import standin.WifiAtLoopback;

@RunWith(RobolectricTestRunner.class)
public class AudioActivityTest {
    private StandInTv tv;
    /**
     * Files of the two "Music" tracks, kept to compare file bytes with what the TV received.
     */
    private File first, second;
    private AudioActivity audio;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiAtLoopback.on(app);
        // Both permissions are granted, the older storage permission and the newer media-audio
        // permission, so the list loads whatever SDK level the runner uses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreStandIn.install(app);
        first = MediaStoreStandIn.file("Music", "one.mp3", 3000, 185000);
        second = MediaStoreStandIn.file("Music", "two.mp3", 4000, 242000);
        MediaStoreStandIn.file("Podcasts", "talk.mp3", 2000, 1830000);
        (tv = StandInTv.webOs("127.0.0.23")).start();
        tv.paired = true;
        TestDevices.connect(tv, new WebOSTVService());
        audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // The size settles at 2 because only the first folder's tracks are listed; the "Podcasts"
        // track belongs to the second tab.
        TestDevices.waitFor("the first folder's tracks", () -> AudioActivity.sharedAudioList.size() == 2);
    }

    @After
    public void tearDown() {
        // tv is still null if setup failed before start, so it is only stopped when it exists.
        if (tv != null) tv.stop();
    }

    private OpenDetailDialog menuFor(int position) {
        // The adapter's item listener is called directly instead of tapping a row; idling lets the
        // dialog fragment commit so that findFragmentByTag can find it.
        audio.audioAdapter.listener.invoke(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (OpenDetailDialog) audio.getSupportFragmentManager().findFragmentByTag("OpenDetailDialog");
    }

    @Test
    public void listsByFolderSortsAndPlaysOnThePhone() {
        // Two folders, "Music" and "Podcasts", give two tabs.
        assertEquals(2, audio.getBinding().tabLayout.getTabCount());
        audio.getBinding().btsMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option1).performClick();
        assertEquals("two.mp3", ((FileModel) AudioActivity.sharedAudioList.get(0)).pictureName);

        // Robolectric's MediaPlayer only prepares data sources registered with addMediaInfo; after
        // the sort, position 0 is two.mp3, so its path is the one registered.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(menuFor(0).binding.llPlayOnPhone);
        Intent started = shadowOf(audio).getNextStartedActivity();
        // Robolectric does not launch the started activity, so the captured intent is replayed
        // into a newly built one.
        LocalAudioActivity local = Robolectric.buildActivity(LocalAudioActivity.class, started).setup().get();
        local.getBinding().cvPlay.performClick();
        assertTrue(local.mediaPlayer.isPlaying());
        local.getBinding().cvStop.performClick();
        assertFalse(local.mediaPlayer.isPlaying());
        assertTrue(local.isFinishing());
    }

    @Test
    public void castsNextAndMovesOnOrLoopsWhenATrackFinishes() throws Exception {
        click(menuFor(0).binding.llCastToTv);
        // Simulated time moves forward so that any delayed launch of the cast player is started
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(audio).getNextStartedActivity();
        AudioCastPlayer player = Robolectric.buildActivity(AudioCastPlayer.class, started).setup().get();
        byte[] one = Files.readAllBytes(first.toPath());
        byte[] two = Files.readAllBytes(second.toPath());
        // The TV receives media on other threads, so the check is polled instead of asserted once.
        TestDevices.waitFor("the first track", () -> Arrays.equals(one, tv.mediaBytes));

        click(player.getBinding().llForward);
        TestDevices.waitFor("the second track", () -> Arrays.equals(two, tv.mediaBytes));
        click(player.getBinding().llRewind);
        // Rewind from the second track goes back to index 0, and the TV gets the first file's
        // bytes again.
        TestDevices.waitFor("the first track again", () -> Arrays.equals(one, tv.mediaBytes) && player.currentIndex == 0);

        // A finished state reported by the TV must move the player on to index 1 and send the
        // second file.
        tv.playState = "Finished";
        TestDevices.waitFor("the next track after the end", () -> Arrays.equals(two, tv.mediaBytes) && player.currentIndex == 1);

        // The player asks the TV for its state each second: it must see the new track playing
        // before a second finish counts as a change.
        Thread.sleep(2500);
        click(player.getBinding().cvMode);
        // mediaBytes is cleared first, so the wait below can only pass when the same track is sent
        // again, not because old bytes are still there.
        tv.mediaBytes = null;
        tv.playState = "Finished";
        TestDevices.waitFor("the same track again", () -> Arrays.equals(two, tv.mediaBytes));
        // In the mode selected with cvMode, a finish replays the current track, so the index stays
        // at 1.
        assertEquals(1, player.currentIndex);
    }

    @Test
    public void volumeIsSentAsAFractionAndThePollEndsWithTheScreen() {
        click(menuFor(0).binding.llCastToTv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The controller is kept so that the lifecycle can be run through to destroy at the end.
        ActivityController<AudioCastPlayer> controller = Robolectric.buildActivity(AudioCastPlayer.class, shadowOf(audio).getNextStartedActivity()).setup();
        AudioCastPlayer player = controller.get();
        // Down steps 2 from 10 and stops at 0, so six downs and one up leave 1 (0.01 sent).
        for (int i = 0; i < 6; i++) click(player.getBinding().ivVolumeDown);
        click(player.getBinding().ivVolumeUp);
        click(player.getBinding().cvMute);
        TestDevices.waitFor("muted", () -> tv.muted);
        assertEquals(1, tv.volume);
        // With no level yet, the starting level 10 goes as 0.1.
        player.volumeLevel = null;
        click(player.getBinding().ivVolumeUp);
        click(player.getBinding().cvMute);
        TestDevices.waitFor("unmuted", () -> !tv.muted);
        // The starting level 10 is sent as 0.1 and reads back as 10, just as level 1 read back as
        // 1 above.
        assertEquals(10, tv.volume);

        // progressTimer is set asynchronously once polling starts, so the test waits for it before
        // destroying the screen.
        TestDevices.waitFor("the progress poll", () -> player.progressTimer != null);
        controller.pause().stop().destroy();
        // Destroying the screen must clear the progress timer, so polling does not outlive the
        // player.
        assertNull(player.progressTimer);
    }

    /** A tap; the app's single-click guard ignores taps less than 200 ms apart, so it is reset. */
    private static void click(android.view.View view) {
        OnSingleClickListener.lastClickTime = 0;
        view.performClick();
    }
}
