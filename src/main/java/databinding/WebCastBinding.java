/*
 * Holds the web cast screen's back image, progress bar, title text and WebView, which the
 * constructor stores as given. getRoot returns the outer LinearLayout that contains them.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_web_cast. */
public final class WebCastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ProgressBar loading;
    public final TextView tvTitle;
    /**
     * An android.webkit.WebView, the platform widget that renders web pages inside the screen.
     */
    public final WebView webView;

    public WebCastBinding(LinearLayout rootView, ImageView ivBack, ProgressBar loading, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.loading = loading;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
