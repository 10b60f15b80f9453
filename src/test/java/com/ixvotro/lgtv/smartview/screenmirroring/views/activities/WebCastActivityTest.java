/*
 * Checks the web-cast path under Robolectric. The menu screen must open WebCastActivity with a
 * different "key" extra for each site tile, and WebCastActivity must load that key as a URL, show
 * AppConstants.deviceIp as its title and hide its loading view once the WebViewClient reports that
 * the page has finished.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebCastActivityTest {

    @Test
    public void eachTileOpensWebCastWithItsOwnSite() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // Six tiles are tapped in turn, and each tap must start WebCastActivity.
        int[] tiles = {R.id.llYoutube, R.id.llNetflix, R.id.llPrime, R.id.llYahoo, R.id.llDaily, R.id.llOnline};
        java.util.Set<String> keys = new java.util.HashSet<>();
        for (int tile : tiles) {
            activity.findViewById(tile).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebCastActivity.class.getName(), next.getComponent().getClassName());
            keys.add(next.getStringExtra("key"));
        }
        // Collecting the keys in a set means that a repeated key would shrink it, so this proves
        // that all six tiles pass distinct keys.
        assertEquals(tiles.length, keys.size());
        assertEquals(true, keys.contains("https://www.youtube.com"));
    }

    @Test
    public void loadsTheGivenPageAndShowsTheDeviceAddress() {
        // deviceIp is static and is read when the activity is built, so it is set first.
        AppConstants.deviceIp = "127.0.0.5";
        String page = "http://127.0.0.1:8089/index.html";
        WebCastActivity activity = Robolectric.buildActivity(WebCastActivity.class,
                new Intent().putExtra("key", page)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertEquals("127.0.0.5", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The loading view stays visible until the page-finished callback.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        // Robolectric's WebView fetches nothing; the page-finished call is the one a WebView makes.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }
}
