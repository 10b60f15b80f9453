/*
 * Links a TabLayout in VideosActivity to its folder list: tab positions map one-to-one onto
 * videoList entries, and selecting a tab asks the activity to load that folder.
 */
package callbacks;

import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FolderModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;

/** Folder tabs of VideosActivity: selecting a tab loads the files of its folder (FolderModel.name, the full path). */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final VideosActivity activity;
    public final int kind;

    public TabSelectListener(VideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes videoList directly, so tabs must be added in videoList's order;
        // a position past its end throws IndexOutOfBoundsException.
        activity.loadFiles(((FolderModel) activity.videoList.get(tab.getPosition())).name);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does not reload its folder.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
