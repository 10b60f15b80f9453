/*
 * Lists videos in a two-column grid that is filled by background tasks. initViews resets the
 * static sharedVideoList, hands it to a VideoRecycleView adapter, starts a FolderLoadTask and
 * registers a TabSelectListener on the tab layout. loadFiles shows the shimmer, hides the grid and
 * starts a FileLoadTask for the given string. The two task fields are the shared state: before
 * either field is replaced, and again in onDestroy, a task whose status equals 2 is cancelled.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.adapter.VideoRecycleView;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.listeners.FileLoadTask;
import app.listeners.FolderLoadTask;

import app.activity.handlers.VideoActionHandler;
import handlers.MediaListCompanion;
import app.activity.handlers.VideosMenuClickListener;

import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import callbacks.TabSelectListener;

import databinding.VideosBinding;

public final class VideosActivity extends BaseActivity<VideosBinding> {
    /**
     * Because it is static, every instance shares it, and each call to initViews replaces it with
     * a new empty list that the adapter is then given.
     */
    public static ArrayList<FileModel> sharedVideoList;
    public VideoRecycleView videoAdapter;
    public ArrayList videoList;
    public FolderLoadTask folderTask;
    public static final MediaListCompanion emptyRange;
    public FileLoadTask filesTask;
    public int selectedIndex;
    
    @Override
    public final VideosBinding createBinding() {
        View inflate;
        inflate = getLayoutInflater().inflate(R.layout.activity_videos, null, false);
        final int btsMenuId = R.id.btsMenu;
        final ImageView imageView;
        imageView = (ImageView) ViewFinder.findChildViewById(inflate, btsMenuId);
        // Views are looked up in the order btsMenu, onBack, recycleView, shimmer, tabLayout. The
        // first one missing throws a NullPointerException naming its resource, and the later ones
        // are never checked.
        if (imageView != null)
        {
            final int onBackId = R.id.onBack;
            final ImageView imageView2;
            imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, onBackId);
            if (imageView2 != null)
            {
                final int recycleViewId = R.id.recycleView;
                final RecyclerView recyclerView;
                recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, recycleViewId);
                if (recyclerView != null)
                {
                    final int shimmerId = R.id.shimmer;
                    final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(inflate, shimmerId);
                    if (shimmerFrameLayout != null)
                    {
                        final int tabLayoutId = R.id.tabLayout;
                        final TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, tabLayoutId);
                        if (tabLayout != null) {
                            // The arguments follow the lookup order, and the inflated root must be
                            // a LinearLayout.
                            return new VideosBinding((LinearLayout) inflate, imageView, imageView2, recyclerView, shimmerFrameLayout, tabLayout);
                        } else {
                            final String resourceName = inflate.getResources().getResourceName(tabLayoutId);
                            throw new NullPointerException("Missing required view with ID: " + resourceName);
                        }
                    }
                    final String resourceName = inflate.getResources().getResourceName(shimmerId);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }
                final String resourceName = inflate.getResources().getResourceName(recycleViewId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            final String resourceName = inflate.getResources().getResourceName(onBackId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        final String resourceName = inflate.getResources().getResourceName(btsMenuId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
    
    @Override
    public final void initViews() {
        videoList = new ArrayList();
        sharedVideoList = new ArrayList();
        // The adapter gets sharedVideoList rather than videoList, together with a
        // VideoActionHandler built with this activity and 0.
        this.videoAdapter = new VideoRecycleView(this, sharedVideoList, new VideoActionHandler(this, 0));
        final RecyclerView recycleView = this.getBinding().recycleView;
        recycleView.setAdapter(this.videoAdapter);
        // With two columns the items fill left to right and then wrap, so the fifth item starts
        // the third row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        // A task with status 2 is cancelled before the field is overwritten, because once replaced
        // it could no longer be reached from onDestroy.
        if (folderTask != null && folderTask.status == 2) {
            folderTask.cancel();
        }
        folderTask = new FolderLoadTask(this);
        folderTask.execute(new Integer[0]);
        this.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectListener(this, 3));
    }
    
    /**
     * The string is passed unchanged to the new FileLoadTask, and any earlier file task with
     * status 2 is cancelled first.
     */
    public final void loadFiles(final String str) {
        if (filesTask != null && filesTask.status == 2) {
            filesTask.cancel();
        }
        final ShimmerFrameLayout shimmer = this.getBinding().shimmer;
        // checkNotNullExpressionValue throws if the binding field is null, using the given text as
        // the expression name in its message.
        Intrinsics.checkNotNullExpressionValue(shimmer, "binding.shimmer");
        // The shimmer is shown and the list hidden before the new task starts.
        shimmer.setVisibility(View.VISIBLE);
        this.getBinding().shimmer.startShimmer();
        final RecyclerView recycleView = this.getBinding().recycleView;
        Intrinsics.checkNotNullExpressionValue(recycleView, "binding.recycleView");
        AppExtKt.hide(recycleView);
        filesTask = new FileLoadTask(this, str);
        filesTask.execute(new Integer[0]);
    }
    
    @Override
    public final void onDestroy() {
        if (folderTask != null) {
            if (folderTask.status == 2) {
                folderTask.cancel();
            }
        }
        if (filesTask != null) {
            if (filesTask.status == 2) {
                filesTask.cancel();
            }
        }
        super.onDestroy();
    }
    
    @Override
    public final void setupListeners() {
        // Both buttons use VideosMenuClickListener, and the integers 0 and 1 are what tell the
        // menu instance apart from the back instance.
        this.getBinding().btsMenu.setOnClickListener(new VideosMenuClickListener(this, 0));
        this.getBinding().onBack.setOnClickListener(new VideosMenuClickListener(this, 1));
    }
    
    @Override
    public final void setupObservers() {
    }
    
    static {
        emptyRange = new MediaListCompanion(1, 0);
    }
}
