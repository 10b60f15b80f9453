/*
 * Activity that lists photos in a two-column grid from the static photoList. initViews resets the
 * lists, binds a PhotosRecycleView adapter, starts a FolderLoadTask and registers a tab listener.
 * loadFiles starts a FileLoadTask for one directory, showing a shimmer placeholder and hiding the
 * grid. Only the latest task of each kind is kept, in folderTask and fileTask. An old task whose
 * status is 2 is cancelled before a new one starts, and onDestroy cancels both such tasks.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.PhotosRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFiles;
import com.ixvotro.lgtv.smartview.screenmirroring.background.AsyncTaskForFolder;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.listeners.FileLoadTask;
import app.listeners.FolderLoadTask;
import app.listeners.PhotoActionCallback;
import app.listeners.PhotosClickListener;

import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import tabs.PhotosTabListener;

import ui.binding.PhotosActivityBinding;

public final class PhotosActivity extends BaseActivity<PhotosActivityBinding> {
    /**
     * Static, so any code can reach it through the class; initViews replaces it with a new list on
     * each call.
     */
    public static ArrayList<FileModel> photoList;
    public ArrayList fileList;
    public PhotosRecycleView photosAdapter;
    public FolderLoadTask folderTask;
    public FileLoadTask fileTask;
    public int pendingCount;
    public int selectedIndex;

    /**
     * Takes the directory to list and passes it unchanged to the new FileLoadTask.
     */
    public final void loadFiles(String dirPath) {
        AsyncTaskForFiles task = this.fileTask;
        // A null task counts as status 0, so only an existing task whose status is 2 is cancelled.
        if ((task != null ? task.status : 0) == 2 && task != null) {
            task.cancelTask();
        }
        // This method only shows the shimmer and hides the grid; nothing here switches them back.
        View shimmerLayout = getBinding().shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "binding.shimmer");

        shimmerLayout.setVisibility(View.VISIBLE);
        getBinding().shimmer.startShimmer();
        RecyclerView recyclerView = getBinding().recycleView;

        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleView");

        AppExtKt.hide(recyclerView);
        // The new task is stored before it starts, so a later loadFiles or onDestroy can cancel
        // it.
        FileLoadTask newTask = new FileLoadTask(this, dirPath);
        this.fileTask = newTask;
        // Started with an empty Integer parameter array.
        newTask.execute(new Integer[0]);
    }



    @Override
    public final void setupListeners() {

        // Both buttons use PhotosClickListener and are told apart by the second argument: 0 for
        // the menu button, 1 for back.
        getBinding().btsMenu.setOnClickListener(
                new PhotosClickListener(this, 0)
        );
        getBinding().onBack.setOnClickListener(
                new PhotosClickListener(this, 1)
        );
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final PhotosActivityBinding createBinding() {
        View view = getLayoutInflater().inflate(
                R.layout.activity_photos, null, false);
        // Views are checked in the order btsMenu, onBack, recycleView, shimmer, tabLayout. idMask
        // tracks the current one, so the exception names the first missing view; if recycleView is
        // absent, for example, the message carries its resource name.
        int idMask = R.id.btsMenu;

        ImageView btnMenu = (ImageView) ViewFinder.find(view, idMask);
        if (btnMenu != null) {
            idMask = R.id.onBack;

            ImageView btnBack = (ImageView) ViewFinder.find(view, idMask);
            if (btnBack != null) {
                idMask = R.id.recycleView;

                RecyclerView recycleView = (RecyclerView) ViewFinder.find(view, idMask);
                if (recycleView != null) {
                    idMask = R.id.shimmer;

                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.find(view, idMask);
                    if (shimmerLayout != null) {
                        idMask = R.id.tabLayout;

                        TabLayout tabLayout = (TabLayout) ViewFinder.find(view, idMask);
                        if (tabLayout != null) {

                            return new PhotosActivityBinding(
                                    (LinearLayout) view,
                                    btnMenu,
                                    btnBack,
                                    recycleView,
                                    shimmerLayout,
                                    tabLayout
                            );
                        }
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(idMask);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceId)
        );

    }

    @Override
    public final void initViews() {
        // Fresh lists on each call, so photoList starts out empty when the adapter receives it.
        fileList = new ArrayList();
        photoList = new ArrayList();
        // The adapter gets the static photoList and a PhotoActionCallback for this activity.
        PhotosRecycleView photosRecycleView = new PhotosRecycleView(this,photoList, new PhotoActionCallback(this, 0));
        this.photosAdapter = photosRecycleView;
        RecyclerView recycleView = getBinding().recycleView;

        recycleView.setAdapter(photosRecycleView);

        // Lays the photos out two per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        AsyncTaskForFolder task = this.folderTask;
        // Same check as in loadFiles: a null task counts as status 0, so only a task with status 2
        // is cancelled.
        if ((task != null ? task.status : 0) == 2 && task != null) {
            task.cancelTask();
        }
        FolderLoadTask folderLoadTask = new FolderLoadTask(this);
        this.folderTask = folderLoadTask;
        folderLoadTask.execute(new Integer[0]);

        // Tab selections go to PhotosTabListener, which is given this activity and the value 1.
        getBinding().tabLayout.addOnTabSelectedListener(new PhotosTabListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        AsyncTaskForFolder folderLoadTask = this.folderTask;
        // Only tasks whose status is 2 are cancelled; a null field is skipped.
        if (folderLoadTask != null && folderLoadTask.status == 2) {
            folderLoadTask.cancelTask();
        }
        AsyncTaskForFiles fileLoadTask = this.fileTask;
        if (fileLoadTask != null && fileLoadTask.status == 2) {
            fileLoadTask.cancelTask();
        }
        super.onDestroy();
    }
}
