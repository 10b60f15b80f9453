/*
 * Dispatches the clicks of the ScreenMirroring screen by an integer code fixed at construction.
 * Code 0 opens the system cast settings, code 1 opens ScreenMirrorHelpActivity, and any other
 * value finishes the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenMirroring;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenMirrorHelpActivity;

public final class ScreenMirroringClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenMirroring activity;

    public ScreenMirroringClickListener(ScreenMirroring screenMirroring, int action) {
        this.action = action;
        this.activity = screenMirroring;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ScreenMirroring activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // If no activity handles the cast settings action, startActivity throws; the
                    // exception is only logged, so the click has no visible effect.
                    activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateTo(ScreenMirrorHelpActivity.class);
                return;
            }
            default: {
                // Any code other than 0 or 1, negative values included, closes the screen.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
