/*
 * Shows one web page in a WebView, with a back image, a title and a loading bar. createBinding
 * inflates activity_web_cast and requires four views. initViews shows the loading bar, sets the
 * title to AppConstants.deviceIp, loads the URL from the intent extra "key", enables JavaScript
 * and installs a CastWebViewClient built with 2. setupListeners attaches a DismissClickListener
 * built with 12 to the back image.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;

import androidx.viewbinding.ViewBinding;

import app.device.rpc.ViewFinder;

import clicks.DismissClickListener;

import web.CastWebViewClient;

import databinding.WebCastBinding;

public final class WebCastActivity extends BaseActivity<WebCastBinding> {
    public static final int defaultCode;
    
    @Override
    public final WebCastBinding createBinding() {
        View inflate;
        inflate = getLayoutInflater().inflate(R.layout.activity_web_cast, null, false);
        final int ivBackId = R.id.ivBack;
        final ImageView imageView;
        imageView = (ImageView) ViewFinder.findChildViewById(inflate, ivBackId);
        // Lookup order is ivBack, loading, tvTitle, webView. The first missing view throws a
        // NullPointerException naming its resource, and the later checks are skipped.
        if (imageView != null)
        {
            final int loadingId = R.id.loading;
            final ProgressBar progressBar;
            progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, loadingId);
            if (progressBar != null)
            {
                final int tvTitleId = R.id.tvTitle;
                final TextView textView;
                textView = (TextView) ViewFinder.findChildViewById(inflate, tvTitleId);
                if (textView != null)
                {
                    final int webViewId = R.id.webView;
                    final WebView webView;
                    webView = (WebView) ViewFinder.findChildViewById(inflate, webViewId);
                    if (webView != null) {
                        // The constructor receives the views in lookup order after the root, which
                        // must be a LinearLayout.
                        return new WebCastBinding((LinearLayout) inflate, imageView, progressBar, textView, webView);
                    } else {
                        final String resourceName = inflate.getResources().getResourceName(webViewId);
                        throw new NullPointerException("Missing required view with ID: " + resourceName);
                    }
                }
                final String resourceName = inflate.getResources().getResourceName(tvTitleId);
                throw new NullPointerException("Missing required view with ID: " + resourceName);
            }
            final String resourceName = inflate.getResources().getResourceName(loadingId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        final String resourceName = inflate.getResources().getResourceName(ivBackId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
    
    @Override
    public final void initViews() {
        final ProgressBar loading = this.getBinding().loading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
        // The loading bar is made visible here, and no code in this class hides it again.
        AppExtKt.show(loading);
        // getStringExtra returns null when the intent has no "key" extra. In that case no page is
        // loaded, but the title, the JavaScript setting and the client are still applied.
        String url = this.getIntent().getStringExtra("key");
        this.getBinding().tvTitle.setText(AppConstants.deviceIp);
        final WebView webView = this.getBinding().webView;
        if (url != null) {
            webView.loadUrl(url);
        }
        // These settings are applied after loadUrl is requested and act on the same WebView
        // instance.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CastWebViewClient(2, this));
    }
    
    @Override
    public final void setupListeners() {
        WebCastBinding binding = this.getBinding();
        DismissClickListener dismissClickListener;
        // The two help screens build this listener class with 10 and 11. Here it gets 12 along
        // with this activity.
        dismissClickListener = new DismissClickListener(12, this);
        binding.ivBack.setOnClickListener(dismissClickListener);
    }
    
    @Override
    public final void setupObservers() {
    }
    
    static {
        defaultCode = 0;
    }
}
