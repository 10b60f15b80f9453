/*
 * Activity for the help screen: its binding requires the onback image view in the layout, and its
 * only behaviour is a DismissClickListener on the binding's CardBK view.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import clicks.DismissClickListener;

import ui.binding.CardRootBinding;

public final class Help extends BaseActivity<CardRootBinding> {
    public static final int TAB_INDEX = 0;

    @Override
    public final void initViews() {
    }

    @Override
    // com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity
    public final void setupObservers() {
    }

    @Override
    public final void setupListeners() {
        // The listener is given this activity, so it can act on this screen when CardBK is tapped.
        getBinding().CardBK.setOnClickListener(
                new DismissClickListener(6, this)
        );
    }

    @Override
    public final CardRootBinding createBinding() {
        View view = getLayoutInflater().
                inflate(R.layout.activity_help, null, false);
        // If the onback view is absent, the exception below names it by resource name. The layout
        // root must be a LinearLayout for the cast.
        int idMask = R.id.onback;
        ImageView imageView = (ImageView) ViewFinder.find(view, idMask);

        if (imageView != null){
            return new CardRootBinding(
                    (LinearLayout)  view,
                    imageView
            );
        }

        String resourceId = view.getResources().getResourceName(idMask);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
