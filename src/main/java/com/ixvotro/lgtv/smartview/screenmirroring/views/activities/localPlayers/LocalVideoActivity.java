/*
 * Plays a video file in an activity with stock playback controls and with back and cast tap
 * targets. createBinding resolves the layout's three views. initViews points the VideoView at the
 * shared AppConstants.lastUrl value and attaches a MediaController, plus prepared and completion
 * listeners that each receive this activity. setupListeners adds the click handlers. The path read
 * from lastUrl at initViews time is the only input; the activity holds no other state.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.player.listeners.LocalVideoClickListener;
import app.player.listeners.LocalVideoCompletionListener;
import app.player.listeners.LocalVideoPreparedListener;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import ui.binding.LocalVideoBinding;

public final class LocalVideoActivity extends BaseActivity<LocalVideoBinding> {
    @Override
    public final LocalVideoBinding createBinding() {
        // Inflated with no parent; the root is cast to LinearLayout below and becomes the binding
        // root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_local_video, null, false);
        int viewId = R.id.btnCast;
        ImageView btnCast = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
        if (btnCast != null) {
            // The video view is looked up under R.id.imageView, so the layout must give its
            // VideoView that ID; otherwise the lookup returns null and the exception names
            // imageView.
            viewId = R.id.imageView;
            VideoView videoView = (VideoView) ViewFinder.findChildViewById(inflate, viewId);
            if (videoView != null) {
                viewId = R.id.onBack;
                ImageView onBack = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
                if (onBack != null) {
                    return new LocalVideoBinding((LinearLayout) inflate, btnCast, videoView, onBack);
                }
            }
        }
        // Reached when any lookup returns null; viewId still holds the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final void initViews() {
        VideoView videoView = getBinding().videoView;
        String videoUrl = AppConstants.lastUrl;
        // Nothing in initViews calls start(), so this only sets the source; the prepared listener
        // set below is called once VideoView has prepared the file.
        videoView.setVideoPath(videoUrl);
        // The controller uses this activity as its context; VideoView attaches it to itself as the
        // anchor when it is set.
        MediaController mediaController = new MediaController(this);
        getBinding().videoView.setMediaController(mediaController);
        getBinding().videoView.setOnPreparedListener(new LocalVideoPreparedListener(this));
        getBinding().videoView.setOnCompletionListener(new LocalVideoCompletionListener(this));
    }

    @Override
    public final void setupListeners() {
        ImageView imageView = getBinding().onBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.onBack");
        // The listener class gets this activity with 0 for back and 1 for cast.
        AppExtKt.setOnSingleClick(imageView, new LocalVideoClickListener(this, 0));

        ImageView imageView2 = getBinding().btnCast;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnCast");
        AppExtKt.setOnSingleClick(imageView2, new LocalVideoClickListener(this, 1));
    }
}
