/*
 * Checks that FavoriteTabLayout and RecentTabLayoutActivity build their photo, video and audio
 * pages from Gson lists in the "PREF_NAME" preferences. It also checks that tapping a row starts
 * the matching local player, with the path passed through an AppConstants static. Lists are
 * written before the activity is built, since pages read them when created. Helpers then switch
 * the ViewPager2, find the page fragment and tap its first RecyclerView row.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general.OnSingleClickListener;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.LocalAudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavPhotosFragment;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalPhotoActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers.LocalVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import ui.binding.PlaylistBinding;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTabLayoutTest {

    /**
     * Clears the single-click guard's timestamp so the first tap of each test is not ignored.
     */
    @Before
    public void reset() {
        OnSingleClickListener.lastClickTime = 0;
    }

    // Lists are stored the way the detail menu and the cast players write them.
    private static void store(String key, String... paths) {
        ArrayList<FileModel> list = new ArrayList<>();
        for (String path : paths) list.add(new FileModel(null, path, 1));
        // Serialises the list with Gson under the given key; called with no paths it stores an
        // empty JSON array.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE)
                .edit().putString(key, new Gson().toJson(list)).commit();
    }

    /**
     * Switches pages without animation and drains the looper so the page exists, then finds it by
     * the "f" + position tag FragmentStateAdapter gives fragments whose item id is their position.
     */
    private static Fragment page(FragmentActivity activity, int position) {
        ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    // Taps the first row of the page and returns the screen it started.
    private static String tapFirst(FragmentActivity activity, int position) {
        View root = page(activity, position).getView();
        RecyclerView list = findList(root);
        // The row holder exists only once the list is laid out, which the visible() call in each
        // test provides.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /**
     * Relies on the RecyclerView being the first child of the page's root view group.
     */
    private static RecyclerView findList(View root) {
        return (RecyclerView) ((android.view.ViewGroup) root).getChildAt(0);
    }

    @Test
    public void eachTabListsItsFavouriteAndTapPlaysIt() {
        store("photo", "/sdcard/DCIM/a.jpg");
        store("video", "/sdcard/Movies/b.mp4");
        store("audio", "/sdcard/Music/c.mp3");
        FavoriteTabLayout activity = Robolectric.buildActivity(FavoriteTabLayout.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.fvTablayout);
        // Tab 1 carries the videos title, so the tab order is photo, video, audio, matching the
        // positions tapped below.
        assertEquals(activity.getString(R.string.tab_videos), tabs.getTabAt(1).getText());

        // Each player receives its path through a different static: photos in lastQuery, videos in
        // lastUrl and audio in lastTitle.
        assertEquals(LocalPhotoActivity.class.getName(), tapFirst(activity, 0));
        assertEquals("/sdcard/DCIM/a.jpg", AppConstants.lastQuery);
        assertEquals(LocalVideoActivity.class.getName(), tapFirst(activity, 1));
        assertEquals("/sdcard/Movies/b.mp4", AppConstants.lastUrl);
        assertEquals(LocalAudioActivity.class.getName(), tapFirst(activity, 2));
        assertEquals("/sdcard/Music/c.mp3", AppConstants.lastTitle);
    }

    @Test
    public void noFavouritesShowsTheEmptyImage() {
        // Stores an empty list under "photo", so the first page has nothing to show.
        store("photo");
        FavoriteTabLayout activity = Robolectric.buildActivity(FavoriteTabLayout.class).setup().visible().get();
        PlaylistBinding binding = (PlaylistBinding) ((FavPhotosFragment) page(activity, 0)).getBinding();
        assertEquals(View.VISIBLE, binding.mLottieLoadingPlaylist.getVisibility());
        assertEquals(View.GONE, binding.rvPlaylists.getVisibility());
    }

    @Test
    public void recentPhotosListEveryCastPhotoNewestFirstAndTapsMatch() {
        // Stored as 1.jpg then 2.jpg; the adapter puts 2.jpg at index 0, so the last entry written
        // is listed first and is what the first-row tap opens.
        store("photoRec", "/sdcard/DCIM/1.jpg", "/sdcard/DCIM/2.jpg");
        RecentTabLayoutActivity activity = Robolectric.buildActivity(RecentTabLayoutActivity.class).setup().visible().get();
        FavPhotosFragment photos = (FavPhotosFragment) page(activity, 0);
        assertEquals(2, photos.photosAdapter.getItemCount());
        assertEquals("/sdcard/DCIM/2.jpg", ((FileModel) photos.photosAdapter.items.get(0)).picturePath);
        assertEquals(LocalPhotoActivity.class.getName(), tapFirst(activity, 0));
        assertEquals("/sdcard/DCIM/2.jpg", AppConstants.lastQuery);
    }
}
