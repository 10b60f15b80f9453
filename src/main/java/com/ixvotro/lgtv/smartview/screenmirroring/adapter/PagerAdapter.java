/*
 * Gives a ViewPager2 three pages, each holding its own new WhiteBoardAlert fragment, whatever the
 * position.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixvotro.lgtv.smartview.screenmirroring.views.dialogs.WhiteBoardAlert;

public final class PagerAdapter extends FragmentStateAdapter {

    public PagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int n) {
        // The position is ignored, so all three pages show the same kind of fragment. Each call
        // still returns a separate instance.
        return new WhiteBoardAlert();
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
