/*
 * Shows a menu of web destinations as tappable rows, with a back image. createBinding inflates
 * activity_web, looks up the back image and six rows and packs them into a WebBinding.
 * setupListeners then gives each of those seven views its own WebClickListener, built with this
 * activity and a distinct integer from 0 to 6.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;

import handlers.WebClickListener;

import app.device.rpc.ViewFinder;

import androidx.viewbinding.ViewBinding;

import databinding.WebBinding;

public final class WebActivity extends BaseActivity<WebBinding> {
    public static final int defaultCode;
    
    @Override
    public final WebBinding createBinding() {
        final LinearLayout linearLayout;
        View inflate;
        ImageView imageView;
        // linearLayout2 to linearLayout6 hold the llDaily, llNetflix, llOnline, llPrime and
        // llYahoo rows in that order, and linearLayout holds llYoutube, which is passed last.
        LinearLayout linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6;
        inflate = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        final int ivBackId = R.id.ivBack;
        imageView = (ImageView) ViewFinder.findChildViewById(inflate, ivBackId);
        // Lookups run in the order ivBack, llDaily, llNetflix, llOnline, llPrime, llYahoo,
        // llYoutube. The first missing view throws a NullPointerException with its resource name,
        // and the rest are skipped.
        if (imageView != null) {
            final int llDailyId = R.id.llDaily;
            linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, llDailyId);
            if (linearLayout2 != null) {
                final int llNetflixId = R.id.llNetflix;
                linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, llNetflixId);
                if (linearLayout3 != null) {
                    final int llOnlineId = R.id.llOnline;
                    linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate, llOnlineId);
                    if (linearLayout4 != null) {
                        final int llPrimeId = R.id.llPrime;
                        linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(inflate, llPrimeId);
                        if (linearLayout5 != null) {
                            final int llYahooId = R.id.llYahoo;
                            linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(inflate, llYahooId);
                            if (linearLayout6 != null) {
                                final int llYoutubeId = R.id.llYoutube;
                                linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, llYoutubeId);
                                if (linearLayout != null) {
                                    // The arguments must match the WebBinding constructor: root,
                                    // back image, then the six rows in lookup order. Because every
                                    // row is a LinearLayout, swapping two of them would still
                                    // compile but would put each row in the wrong binding field.
                                    return new WebBinding((LinearLayout) inflate, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout);
                                } else {
                                    final String resourceName = inflate.getResources().getResourceName(llYoutubeId);
                                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                                }
                            }
                            final String resourceName = inflate.getResources().getResourceName(llYahooId);
                            throw new NullPointerException("Missing required view with ID: " + resourceName);
                        }
                        final String resourceName = inflate.getResources().getResourceName(llPrimeId);
                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                    }
                    final String resourceName = inflate.getResources().getResourceName(llOnlineId);
                    throw new NullPointerException("Missing required view with ID: " + resourceName);
                }
                final String resourceName = inflate.getResources().getResourceName(llNetflixId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            final String resourceName = inflate.getResources().getResourceName(llDailyId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        final String resourceName = inflate.getResources().getResourceName(ivBackId);
        // This branch uses concat while the others use plus; both give the same message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void initViews() {
    }
    
    @Override
    public final void setupListeners() {
        getBinding().ivBack.setOnClickListener(new WebClickListener(this, 0));
        getBinding().llDaily.setOnClickListener(new WebClickListener(this, 4));
        getBinding().llNetflix.setOnClickListener(new WebClickListener(this, 5));
        getBinding().llOnline.setOnClickListener(new WebClickListener(this, 1));
        getBinding().llPrime.setOnClickListener(new WebClickListener(this, 6));
        getBinding().llYahoo.setOnClickListener(new WebClickListener(this, 3));
        getBinding().llYoutube.setOnClickListener(new WebClickListener(this, 2));
    }
    
    @Override
    public final void setupObservers() {
    }
    
    static {
        defaultCode = 0;
    }
}
