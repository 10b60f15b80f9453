/*
 * One listener per tile, told apart by the action number given at construction. onClick either
 * finishes the activity or passes a fixed site address to openWebCastActivity.
 */
package handlers;

import android.view.View;

import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.WebActivity;

/**
 * The web-site tiles of WebActivity: 0 is back, 1 to 6 open their site in the web cast screen.
 */
public final class WebClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int action;

    public WebClickListener(WebActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.openWebCastActivity("https://www.google.com");
                return;
            case 2:
                activity.openWebCastActivity("https://www.youtube.com");
                return;
            case 3:
                activity.openWebCastActivity("https://www.yahoo.com");
                return;
            case 4:
                activity.openWebCastActivity("https://www.dailymotion.com");
                return;
            case 5:
                activity.openWebCastActivity("https://www.netflix.com");
                return;
            // The default covers 6 and any other number, so an unknown action opens the last site
            // instead of doing nothing.
            default:
                activity.openWebCastActivity("https://www.primevideo.com");
        }
    }
}
