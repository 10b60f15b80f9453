/*
 * Reloads AudioActivity's files when the user picks a folder tab, using the tab's position as an
 * index into activity.audioItems.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FolderModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;

/** Folder tabs of AudioActivity: selecting a tab loads the files of its folder (FolderModel.name, the full path). */
public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final AudioActivity activity;
    public final int kind;

    public TabSelectionHandler(AudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs must sit in the same order as audioItems, or a tab loads another folder's files or
        // throws IndexOutOfBoundsException.
        activity.loadFiles(((FolderModel) activity.audioItems.get(tab.getPosition())).name);
    }

    /**
     * Leaving a tab or reselecting one does nothing, so the files are not reloaded.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
