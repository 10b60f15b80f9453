/*
 * Shows a screen with a back icon and two cards, one for screencast and one for screen mirroring,
 * each wired to HelperClickHandler with its own index. createBinding checks that seven views exist
 * in activity_helper but keeps only the root, the two cards and the back icon in the binding.
 * setupListeners then uses setOnSingleClick for all three.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import app.activity.handlers.HelperClickHandler;

import app.device.rpc.ViewFinder;

import ui.binding.ActivityHelperBinding;

public final class HelperActivity extends BaseActivity<ActivityHelperBinding> {
    @Override
    public ActivityHelperBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_helper, null, false);
        // i follows the ID currently being checked, so the thrown message names the first missing
        // view.
        int i = R.id.btsMenu;
        // btsMenu, liScreenCast, screen_mirroring and tap_to_open are checked only for presence;
        // none of them is passed to the binding.
        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.btsMenu)) != null) {
            i = R.id.liScreenCast;
            if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.liScreenCast)) != null) {
                i = R.id.llScreenMirror;
                MaterialCardView llScreenMirror = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.llScreenMirror);
                if (llScreenMirror != null) {
                    i = R.id.llScreencast;
                    MaterialCardView llScreencast = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.llScreencast);
                    if (llScreencast != null) {
                        i = R.id.onBack;
                        ImageView onBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.onBack);
                        if (onBack != null) {
                            i = R.id.screen_mirroring;
                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.screen_mirroring)) != null) {
                                i = R.id.tap_to_open;
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tap_to_open)) != null) {
                                    // The root must be a LinearLayout or the cast fails.
                                    return new ActivityHelperBinding((LinearLayout) inflate, llScreenMirror, llScreencast, onBack);
                                }
                            }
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
    }

    @Override
    public void setupListeners() {
        ImageView imageView = getBinding().onBack;
        // Indices 0, 1 and 2 select the handler case for back, screencast and screen mirroring
        // respectively.
        AppExtKt.setOnSingleClick(imageView, new HelperClickHandler(this, 0));
        MaterialCardView materialCardView = getBinding().llScreencast;
        AppExtKt.setOnSingleClick(materialCardView, new HelperClickHandler(this, 1));
        MaterialCardView materialCardView2 = getBinding().llScreenMirror;
        AppExtKt.setOnSingleClick(materialCardView2, new HelperClickHandler(this, 2));
    }

    @Override
    public void setupObservers() {
    }
}
