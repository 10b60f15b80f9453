/*
 * Shows the screen mirroring menu with an optional ad. createBinding checks every required view
 * before building the binding, and initViews shows the ad container only for a non-premium
 * session. setupListeners gives the ad's call-to-action a single-click action and hands the three
 * cards to one shared click listener class, told apart by index.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import app.concurrent.UiActionLambda;

import app.listeners.ScreenMirroringClickListener;

import ui.binding.ScreenMirroringBinding;
import bindings.AdLayoutBinding;

public final class ScreenMirroring extends BaseActivity<ScreenMirroringBinding> {

    public static final int INITIAL_STATE = 0;

    @Override
    public final ScreenMirroringBinding createBinding() {
        // As in the other screens, id follows the view being checked, so the exception names the
        // first one missing. btsMenu must exist but is not kept, and adLayout is bound as its own
        // nested binding.
        View view = getLayoutInflater().inflate(R.layout.activity_screen_mirroring, null, false);
        int id = R.id.adLayout;
        View adLayoutView = ViewFinder.findChildView(view, R.id.adLayout);
        if (adLayoutView != null) {
            AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
            id = R.id.btsMenu;
            if ((ImageView) ViewFinder.findChildView(view, R.id.btsMenu) != null) {
                id = R.id.helpBtn;
                MaterialCardView helpBtn = (MaterialCardView) ViewFinder.findChildView(view, R.id.helpBtn);
                if (helpBtn != null) {
                    id = R.id.layoutAd;
                    LinearLayout layoutAd = (LinearLayout) ViewFinder.findChildView(view, R.id.layoutAd);
                    if (layoutAd != null) {
                        id = R.id.onBack;
                        ImageView onBack = (ImageView) ViewFinder.findChildView(view, R.id.onBack);
                        if (onBack != null) {
                            id = R.id.screenMirrorBtn;
                            MaterialCardView screenMirrorBtn = (MaterialCardView) ViewFinder.findChildView(view,
                                    R.id.screenMirrorBtn);
                            if (screenMirrorBtn != null) {
                                return new ScreenMirroringBinding((LinearLayout) view, adLayout, helpBtn, layoutAd,
                                        onBack, screenMirrorBtn);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The ad is shown only when a session manager exists and reports non-premium; a premium
        // user or a null session manager hides it.
        if (!(sessionManager != null && !sessionManager.isPremium())) {
            LinearLayout adLayout = getBinding().layoutAd;

            AppExtKt.hide(adLayout);
        } else {
            LinearLayout adLayout = getBinding().layoutAd;

            AppExtKt.show(adLayout);
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupListeners() {
        // The call-to-action view is cast to MaterialButton, so the ad layout must use that type
        // for it.
        MaterialButton materialButton = (MaterialButton) getBinding().adLayout.adCallToAction;

        // A single-click wrapper is used here, unlike the plain listeners on the three cards.
        AppExtKt.setOnSingleClick(materialButton, new UiActionLambda(5, this));

        // Indexes 0, 1 and 2 tell the shared listener class which of the three cards was tapped.
        getBinding().screenMirrorBtn.setOnClickListener(new ScreenMirroringClickListener(this, 0));
        getBinding().helpBtn.setOnClickListener(new ScreenMirroringClickListener(this, 1));
        getBinding().onBack.setOnClickListener(new ScreenMirroringClickListener(this, 2));
    }
}
