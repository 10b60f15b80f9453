/*
 * Supplies ViewPager2 with three favorites tabs. Positions 0, 1 and 2 get new photo, video and
 * audio fragments, and each request builds a fresh instance.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavAudioFragment;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavPhotosFragment;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.fragments.FavVideosFragment;

public final class ViewPagerAdapterFav extends FragmentStateAdapter {


    public ViewPagerAdapterFav(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int n) {
        switch (n) {
            case 0:
                return new FavPhotosFragment();
            case 1:
                return new FavVideosFragment();
            case 2:
                return  new FavAudioFragment();
            // Any position outside 0 to 2 falls back to the photos fragment instead of failing.
            default:
                return new FavPhotosFragment();
        }
    }
    @Override
    public int getItemCount() {
        // Must match the number of cases above. ViewPager2 asks only for positions below this
        // count, so raising it without a new case would show extra photo tabs.
        return 3;
    }
}
