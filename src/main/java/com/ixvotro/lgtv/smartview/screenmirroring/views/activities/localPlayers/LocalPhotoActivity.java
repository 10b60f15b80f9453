/*
 * Shows one image in an activity and wires two tap targets. createBinding inflates the layout and
 * resolves its three child views. initViews loads the image named by the shared
 * AppConstants.lastQuery value into the image view. setupListeners attaches click handlers to the
 * back and cast views. The activity keeps no state of its own, so the image shown is whatever
 * lastQuery holds when initViews runs.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities.localPlayers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.player.listeners.LocalPhotoClickListener;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import ui.binding.LocalPhotoBinding;

public final class LocalPhotoActivity extends BaseActivity<LocalPhotoBinding> {
    @Override
    public final LocalPhotoBinding createBinding() {
        // Inflated with no parent, so the layout's root becomes the binding root; it is cast to
        // LinearLayout below, which throws ClassCastException if the root is another type.
        View inflate = getLayoutInflater().inflate(R.layout.activity_local_photo, null, false);
        // viewId is reassigned before each lookup so that, on failure, the exception names the
        // first view not found; for example, a missing onBack reports the onBack resource name.
        int viewId = R.id.btnCast;
        ImageView btnCast = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
        if (btnCast != null) {
            viewId = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.onBack;
                ImageView onBack = (ImageView) ViewFinder.findChildViewById(inflate, viewId);
                if (onBack != null) {
                    return new LocalPhotoBinding((LinearLayout) inflate, btnCast, imageView, onBack);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final void initViews() {
        ImageView imageView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
        AppExtKt.loadImageUrl(imageView, AppConstants.lastQuery);
    }

    @Override
    public final void setupListeners() {
        ImageView imageView = getBinding().onBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.onBack");
        // The same listener class receives this activity with 0 here and with 1 for the cast view;
        // that integer is the only difference between the two handlers.
        AppExtKt.setOnSingleClick(imageView, new LocalPhotoClickListener(this, 0));

        ImageView imageView2 = getBinding().btnCast;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnCast");
        AppExtKt.setOnSingleClick(imageView2, new LocalPhotoClickListener(this, 1));
    }
}
