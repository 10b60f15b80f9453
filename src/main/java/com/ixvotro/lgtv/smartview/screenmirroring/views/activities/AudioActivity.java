/*
 * Lists audio files in a two-column grid and loads them through background tasks. initViews builds
 * the adapter over a fresh list, which is also stored in the static sharedAudioList, then starts a
 * FolderLoadTask and registers a tab selection handler. loadFiles starts a FileLoadTask for a
 * given string while a shimmer placeholder takes the grid's place. Each start first cancels the
 * previous task of the same kind if its status is 2, and onDestroy applies the same check to both
 * tasks before the base class tears down.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.AudioRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.activity.handlers.AudioActionHandler;
import app.activity.handlers.AudioClickListener;
import handlers.MediaListCompanion;
import app.device.rpc.ViewFinder;
import app.listeners.FileLoadTask;
import app.listeners.FolderLoadTask;

import tabs.TabSelectionHandler;

import ui.binding.ActivityAudioBinding;

import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

public final class AudioActivity extends BaseActivity<ActivityAudioBinding> {
     /**
      * Created empty in initViews; it is a separate list from the one handed to the adapter.
      */
     public ArrayList audioItems;
    public AudioRecycleView audioAdapter;
    public FolderLoadTask folderTask;
    public FileLoadTask fileTask;
    public int selectedIndex;

    public static final MediaListCompanion defaultSpec = new MediaListCompanion(0, 0);
    /**
     * Assigned in initViews to the same list object passed to the adapter; because it is static,
     * each AudioActivity that initializes replaces it.
     */
    public static ArrayList<FileModel> sharedAudioList;

    @Override
    public ActivityAudioBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_audio, null, false);
        // i always holds the ID being looked up, so the exception after the nested checks names
        // the first view that is missing.
        int i = R.id.btsMenu;
        ImageView btsMenu = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btsMenu);
        if (btsMenu != null) {
            i = R.id.onBack;
            ImageView onBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.onBack);
            if (onBack != null) {
                i = R.id.recycleView;
                RecyclerView recycleView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycleView);
                if (recycleView != null) {
                    i = R.id.shimmer;
                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findChildViewById(inflate, R.id.shimmer);
                    if (shimmer != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabLayout);
                        if (tabLayout != null) {
                            // The root view is cast to LinearLayout, so activity_audio must have a
                            // LinearLayout at its root or this throws ClassCastException.
                            return new ActivityAudioBinding((LinearLayout) inflate, btsMenu, onBack, recycleView, shimmer, tabLayout);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        this.audioItems = new ArrayList();
        ArrayList arrayList = new ArrayList();
        this.sharedAudioList = arrayList;
        this.audioAdapter = new AudioRecycleView(this, arrayList, new AudioActionHandler(this, 0));
        RecyclerView recyclerView = getBinding().recycleView;
        recyclerView.setAdapter(this.audioAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        FolderLoadTask folderLoadTask = this.folderTask;
        // With no previous task the null-safe expression yields 0, so on first launch nothing is
        // cancelled; otherwise only a task whose status is 2 is cancelled.
        if ((folderLoadTask != null ? folderLoadTask.status : 0) == 2 && folderLoadTask != null) {
            folderLoadTask.cancel();
        }
        FolderLoadTask folderLoadTask2 = new FolderLoadTask(this);
        // The task is stored before execute so that a later initViews or onDestroy can find it and
        // cancel it.
        this.folderTask = folderLoadTask2;
        folderLoadTask2.execute(new Integer[0]);

        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 2));
    }

    @Override
    public void setupListeners() {
        ImageView imageView = getBinding().btsMenu;
        // Index 0 is bound to the menu icon and index 1 to the back icon of the same listener
        // class.
        imageView.setOnClickListener(new AudioClickListener(this, 0));
        ImageView imageView2 = getBinding().onBack;
        imageView2.setOnClickListener(new AudioClickListener(this, 1));
    }

    @Override
    public void setupObservers() {
    }

    /**
     * Takes the string given to FileLoadTask; repeated calls replace the stored task, so only the
     * newest load can be cancelled later.
     */
    public final void loadFiles(String str) {
        FileLoadTask fileLoadTask = this.fileTask;
        if ((fileLoadTask != null ? fileLoadTask.status : 0) == 2 && fileLoadTask != null) {
            fileLoadTask.cancel();
        }

        // The placeholder shows and the grid is hidden while the new load runs.
        ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmer;
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        getBinding().shimmer.startShimmer();

        RecyclerView recyclerView = getBinding().recycleView;
        // The grid stays hidden after this method returns; nothing here makes it visible again.
        AppExtKt.hide(recyclerView);

        FileLoadTask fileLoadTask2 = new FileLoadTask(this, str);
        this.fileTask = fileLoadTask2;
        fileLoadTask2.execute(new Integer[0]);
    }

    @Override
    public void onDestroy() {
        // Both pending tasks are cancelled before super.onDestroy so they do not run on after the
        // activity is gone.
        FolderLoadTask folderLoadTask = this.folderTask;
        if ((folderLoadTask != null ? folderLoadTask.status : 0) == 2) {
            if (folderLoadTask != null) {
                folderLoadTask.cancel();
            }
        }

        FileLoadTask fileLoadTask = this.fileTask;
        if ((fileLoadTask != null ? fileLoadTask.status : 0) == 2) {
            if (fileLoadTask != null) {
                fileLoadTask.cancel();
            }
        }

        super.onDestroy();
    }
}
