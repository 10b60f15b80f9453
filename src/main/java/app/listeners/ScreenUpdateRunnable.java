/*
 * run switches on kind and casts first and second to what that kind needs. For 17 and 18, first is
 * the ScreenCast. For the load kinds, second is the finished FileLoadTask or FolderLoadTask and
 * first is the list it produced. Two helpers share the load work, one filling a grid and one
 * building folder tabs. Any other kind does nothing.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FolderModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.PhotosActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.AudioActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.VideosActivity;


import java.util.ArrayList;

import com.ixvotro.lgtv.smartview.screenmirroring.model.ScreenCastModel;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

/**
 * Runnables that R8 merged into one class; the kind picks what runs and how the two targets are
 * used. 17: a device found by discovery joins ScreenCast's list. 18: ScreenCast's pairing-code
 * dialog is shown with the soft keyboard. 15/16, 19/20, 22/23: a load task's files or folders
 * reach the photos, audio or videos screen.
 */
public final class ScreenUpdateRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ScreenUpdateRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ScreenCast screenCast = (ScreenCast) first;
                // contains uses equals, so a device reported twice is listed once. The empty-state
                // check runs either way.
                if (!screenCast.devices.contains(second)) {
                    screenCast.devices.add(second);
                    // A missing adapter only skips the refresh; the device is still added to the
                    // list.
                    if (screenCast.adapter != null) {
                        screenCast.adapter.notifyDataSetChanged();
                    }
                }
                screenCast.updateEmptyState();
                return;
            }
            case 18: {
                ScreenCast screenCast = (ScreenCast) first;
                // Without the pairing dialog nothing happens, and the keyboard is not forced open.
                if (screenCast.dialog2 != null) {
                    screenCast.dialog2.show();
                    ((InputMethodManager) second).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
                return;
            }
            case 15: {
                // The screen comes from the task's activity field, while the files come from
                // first.
                PhotosActivity photos = (PhotosActivity) ((FileLoadTask) second).activity;
                showFiles(PhotosActivity.photoList, photos.photosAdapter, photos.getBinding().shimmer, photos.getBinding().recycleView);
                return;
            }
            case 16: {
                PhotosActivity photos = (PhotosActivity) ((FolderLoadTask) second).activity;
                showFolders(photos.fileList, photos.getBinding().tabLayout, photos.getBinding().shimmer);
                return;
            }
            case 19: {
                AudioActivity audio = (AudioActivity) ((FileLoadTask) second).activity;
                showFiles(AudioActivity.sharedAudioList, audio.audioAdapter, audio.getBinding().shimmer, audio.getBinding().recycleView);
                return;
            }
            case 20: {
                AudioActivity audio = (AudioActivity) ((FolderLoadTask) second).activity;
                showFolders(audio.audioItems, audio.getBinding().tabLayout, audio.getBinding().shimmer);
                return;
            }
            case 22: {
                VideosActivity videos = (VideosActivity) ((FileLoadTask) second).activity;
                showFiles(VideosActivity.sharedVideoList, videos.videoAdapter, videos.getBinding().shimmer, videos.getBinding().recycleView);
                return;
            }
            case 23: {
                VideosActivity videos = (VideosActivity) ((FolderLoadTask) second).activity;
                showFolders(videos.videoList, videos.getBinding().tabLayout, videos.getBinding().shimmer);
                return;
            }
            default:
        }
    }

    /** 15, 19, 22: a folder's files replace the grid's list; the shimmer gives way to the grid. */
    private void showFiles(ArrayList list, RecyclerView.Adapter adapter, ShimmerFrameLayout shimmer, RecyclerView grid) {
        // The list is emptied and refilled in place, so anything else holding this same list
        // object sees the new contents.
        list.clear();
        list.addAll((ArrayList) first);
        adapter.notifyDataSetChanged();
        // The shimmer stops and hides only here, once the files are in, and the grid becomes
        // visible.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        grid.setVisibility(View.VISIBLE);
    }

    /** 16, 20, 23: one tab per folder; adding the first selects it, which loads its files. */
    private void showFolders(ArrayList folders, TabLayout tabs, ShimmerFrameLayout shimmer) {
        folders.clear();
        folders.addAll((ArrayList) first);
        // With no folders no tab will load files, so the shimmer is stopped here instead of in
        // showFiles.
        if (folders.isEmpty()) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
        for (Object folder : folders) {
            // Tabs are added without removing existing ones, and each tab's text is the folder's
            // path.
            tabs.addTab(tabs.newTab().setText(((FolderModel) folder).path));
        }
    }
}
