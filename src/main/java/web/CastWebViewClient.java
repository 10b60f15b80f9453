/*
 * Its only override runs the default finish handling first and then, for kind 2 only, hides the
 * web cast screen's loading view. Any other kind leaves that view as it is. The client holds the
 * activity for its whole life so that it can reach the activity's binding.
 */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.WebCastActivity;

/**
 * The web cast screen's page client (kind 2): pages open inside the screen's WebView, and the
 * loading spinner goes away once a page has finished.
 */
public final class CastWebViewClient extends WebViewClient {
    public final int kind;
    public final WebCastActivity activity;

    public CastWebViewClient(int kind, WebCastActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 2) {
            AppExtKt.hide(activity.getBinding().loading);
        }
    }
}
