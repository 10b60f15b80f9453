/*
 * Exercises PhotosActivity against a MediaStoreStandIn holding three Camera photos and one
 * screenshot, with a paired webOS StandInTv connected on 127.0.0.21. Tests wait for the static
 * photoList to load, then use the sort sheet and the per-photo detail menu for details, favourite
 * and play on phone. They also cast, with the TV fetching photos from the app's own server while
 * PhotoCastPlayer steps forward or runs a slideshow. Every tap goes through click because the
 * single-click guard keeps state between taps.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.connectsdk.service.WebOSTVService;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.db.SessionManager;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.castPlayers.PhotoCastPlayer;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalPhotoActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.FileDetailDialog;
import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.OpenDetailDialog;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.MediaStoreStandIn;
import standin.StandInTv;
import standin.TestDevices;
import standin.WifiAtLoopback;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    private StandInTv tv;
    private File a, b, c;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiAtLoopback.on(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreStandIn.install(app);
        // The third argument comes back as the file size: b's 1536 bytes show as 1.50 Kb (1536 /
        // 1024), and 3000, 1536 and 2000 drive the size sort.
        a = MediaStoreStandIn.file("Camera", "a.png", 3000, 0);
        b = MediaStoreStandIn.file("Camera", "b.png", 1536, 0);
        c = MediaStoreStandIn.file("Camera", "c.png", 2000, 0);
        // A file in a second folder gives the screen two tabs; photoList holds one folder at a
        // time.
        MediaStoreStandIn.file("Screenshots", "d.png", 500, 0);
        (tv = StandInTv.webOs("127.0.0.21")).start();
        // The TV is marked paired before TestDevices.connect, so connecting needs no pairing step.
        tv.paired = true;
        TestDevices.connect(tv, new WebOSTVService());
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
    }

    /**
     * photoList is static and filled asynchronously; three entries mean the Camera folder has
     * loaded.
     */
    private PhotosActivity open() {
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        TestDevices.waitFor("the first folder's photos", () -> PhotosActivity.photoList.size() == 3);
        return photos;
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileModel m : PhotosActivity.photoList) names.add(m.pictureName);
        return names;
    }

    /**
     * Opens the sort sheet and taps one option, found by id in the latest dialog.
     */
    private static void sort(PhotosActivity photos, int option) {
        photos.getBinding().btsMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /**
     * Invokes the adapter's row listener directly, then drains the looper so the detail menu's
     * fragment transaction has run before it is looked up by tag.
     */
    private static OpenDetailDialog menuFor(PhotosActivity photos, int position) {
        photos.photosAdapter.listener.invoke(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (OpenDetailDialog) photos.getSupportFragmentManager().findFragmentByTag("OpenDetailDialog");
    }

    @Test
    public void showsBothFoldersAndSortsTheirPhotos() {
        PhotosActivity photos = open();
        assertEquals(2, photos.getBinding().tabLayout.getTabCount());
        assertEquals("Screenshots", photos.getBinding().tabLayout.getTabAt(1).getText().toString());
        // option3 sorts by size ascending: b (1536), c (2000), a (3000); option0 and option1 then
        // give name order up and down.
        sort(photos, R.id.option3);
        assertEquals(List.of("b.png", "c.png", "a.png"), names());
        sort(photos, R.id.option0);
        assertEquals(List.of("a.png", "b.png", "c.png"), names());
        sort(photos, R.id.option1);
        assertEquals(List.of("c.png", "b.png", "a.png"), names());
        // Selecting the second tab reloads photoList with the single screenshot.
        photos.getBinding().tabLayout.getTabAt(1).select();
        TestDevices.waitFor("the second folder", () -> PhotosActivity.photoList.size() == 1);
    }

    @Test
    public void detailMenuShowsDetailsTogglesFavouriteAndPlaysOnThePhone() {
        PhotosActivity photos = open();
        click(menuFor(photos, 1).binding.llDetail);
        shadowOf(Looper.getMainLooper()).idle();
        FileDetailDialog details = (FileDetailDialog) photos.getSupportFragmentManager().findFragmentByTag("FileDetailDialog");
        assertEquals("1.50 Kb", details.binding.tvSize.getText().toString());

        // Favouriting writes b's absolute path to the session's photo list; the reopened menu then
        // shows the remove label, and a second tap empties the list.
        click(menuFor(photos, 1).binding.llFavorite);
        SessionManager session = new SessionManager(photos);
        assertEquals(b.getAbsolutePath(), ((FileModel) session.getPhotos().get(0)).picturePath);
        OpenDetailDialog again = menuFor(photos, 1);
        assertEquals(photos.getString(R.string.remove_to_favorite), again.binding.favoriteText.getText().toString());
        click(again.binding.llFavorite);
        assertTrue(new SessionManager(photos).getPhotos().isEmpty());

        click(menuFor(photos, 1).binding.llPlayOnPhone);
        Intent started = shadowOf(photos).getNextStartedActivity();
        assertEquals(LocalPhotoActivity.class.getName(), started.getComponent().getClassName());
        // The phone player receives b's path through AppConstants.lastQuery; building it from the
        // intent checks that it opens.
        assertEquals(b.getPath(), AppConstants.lastQuery);
        Robolectric.buildActivity(LocalPhotoActivity.class, started).setup();
    }

    @Test
    public void castsTheTappedPhotoThroughTheAppServerThenNextAndSlideshow() throws Exception {
        PhotosActivity photos = open();
        click(menuFor(photos, 1).binding.llCastToTv);
        // Advances three simulated seconds so delayed work after the cast tap runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoCastPlayer.class.getName(), started.getComponent().getClassName());
        PhotoCastPlayer player = Robolectric.buildActivity(PhotoCastPlayer.class, started).setup().get();
        byte[] second = Files.readAllBytes(b.toPath());
        // The TV fetched b's bytes from a server on the app's loopback address, which the URL
        // prefix check confirms.
        TestDevices.waitFor("the second photo on the TV", () -> tv.mediaBytes != null && java.util.Arrays.equals(second, tv.mediaBytes));
        assertTrue(tv.mediaUrl.startsWith("http://127.0.0.1:"));

        click(player.getBinding().vpForward);
        byte[] third = Files.readAllBytes(c.toPath());
        TestDevices.waitFor("the third photo", () -> java.util.Arrays.equals(third, tv.mediaBytes));

        // From index 0 the slideshow's next photo is index 1, b, which differs from c now showing,
        // so the wait proves the slideshow advanced.
        player.currentPosition = 0;
        click(player.getBinding().ivPlay);
        TestDevices.waitFor("the slideshow's next photo", () -> java.util.Arrays.equals(second, tv.mediaBytes));
        // Each cast photo is also recorded in the "photoRec" recent list.
        assertTrue(new SessionManager(player).preferences.getString("photoRec", "").contains(b.getPath()));
    }

    /** A tap; the app's single-click guard ignores taps less than 200 ms apart, so it is reset. */
    private static void click(android.view.View view) {
        OnSingleClickListener.lastClickTime = 0;
        view.performClick();
    }
}
