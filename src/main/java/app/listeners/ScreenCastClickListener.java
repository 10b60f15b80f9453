/*
 * Click listener for ScreenCast: mode 0 opens ScreenCastHelpActivity through the activity's
 * navigateTo, and any other mode finishes ScreenCast.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenCastHelpActivity;

public final class ScreenCastClickListener implements View.OnClickListener {

    /**
     * Set by the caller; only 0 opens help, every other value closes.
     */
    public final int mode;
    public final ScreenCast cast;

    public ScreenCastClickListener(ScreenCast screenCast, int i) {
        mode = i;
        cast = screenCast;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ScreenCast screenCast = cast;
        switch (mode) {
            case 0:
                openHelp(screenCast);
                return;
            default:
                close(screenCast);
                return;
        }
    }

    private static void openHelp(ScreenCast screenCast) {
        Intrinsics.checkNotNullParameter(screenCast, "this$0");
        screenCast.navigateTo(ScreenCastHelpActivity.class);
    }

    private static void close(ScreenCast screenCast) {
        Intrinsics.checkNotNullParameter(screenCast, "this$0");
        screenCast.finish();
    }
}
