/*
 * Shows a static help screen whose only interactive view is a back image. createBinding inflates
 * activity_screen_cast_help, checks that the onBack image exists and wraps the root and that image
 * in a ScreenCastHelpBinding. setupListeners then reads that binding through getBinding and
 * attaches a DismissClickListener built with 10 and this activity.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;

import databinding.ScreenCastHelpBinding;

import clicks.DismissClickListener;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

public final class ScreenCastHelpActivity extends BaseActivity<ScreenCastHelpBinding> {
    public static final int defaultCode;

    @Override
    public final ScreenCastHelpBinding createBinding() {
        final View inflate;
        final String resourceName;
        // No parent is passed, so the root is not attached here, and it must be a LinearLayout or
        // the cast in the return fails.
        inflate = getLayoutInflater().inflate(R.layout.activity_screen_cast_help, null, false);
        final int onBackId = R.id.onBack;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, onBackId);
        // A missing onBack view fails at once with a NullPointerException that carries its full
        // resource name, in the package:id/onBack form that getResourceName returns.
        if (imageView == null) {
            resourceName = inflate.getResources().getResourceName(onBackId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ScreenCastHelpBinding((LinearLayout) inflate, imageView);
    }
    
    @Override
    public final void initViews() {
    }
    
    @Override
    public final void setupListeners() {
        ScreenCastHelpBinding binding = getBinding();
        DismissClickListener dismissClickListener;
        // The screen mirror help and web cast screens build the same listener class with 11 and
        // 12, so the integer is the only argument that differs.
        dismissClickListener = new DismissClickListener(10, this);
        binding.onBack.setOnClickListener(dismissClickListener);
    }
    
    @Override
    public final void setupObservers() {
    }
    
    static {
        defaultCode = 0;
    }
}
