/*
 * Shows a static help screen with a single back image, following the same steps as the screen cast
 * help screen but with its own layout and listener code. createBinding inflates
 * activity_screen_mirror_help, requires the onBack image and wraps both views in a
 * ScreenMirrorHelpBinding. setupListeners reads that binding through getBinding and gives the back
 * image a DismissClickListener built with 11.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;

import databinding.ScreenMirrorHelpBinding;

import clicks.DismissClickListener;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

public final class ScreenMirrorHelpActivity extends BaseActivity<ScreenMirrorHelpBinding> {
    public static final int defaultCode;
    
    @Override
    public final ScreenMirrorHelpBinding createBinding() {
        final View inflate;
        final String resourceName;
        // With a null parent and false, the inflated root stays detached, and the cast in the
        // return requires it to be a LinearLayout.
        inflate = getLayoutInflater().inflate(R.layout.activity_screen_mirror_help, null, false);
        final int onBackId = R.id.onBack;
        ImageView imageView;
        imageView = (ImageView) ViewFinder.findChildViewById(inflate, onBackId);
        // If the layout lacks onBack, the exception names the resource, for example
        // package:id/onBack, rather than letting setupListeners fail later on a null field.
        if (imageView == null) {
            resourceName = inflate.getResources().getResourceName(onBackId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ScreenMirrorHelpBinding((LinearLayout) inflate, imageView);
    }
    
    @Override
    public final void initViews() {
    }
    
    @Override
    public final void setupListeners() {
        ScreenMirrorHelpBinding binding = getBinding();
        DismissClickListener dismissClickListener;
        dismissClickListener = new DismissClickListener(11, this);
        binding.onBack.setOnClickListener(dismissClickListener);
    }
    
    @Override
    public final void setupObservers() {
    }
    
    static {
        defaultCode = 0;
    }
}
