package app.listeners;

import android.view.View;

import com.google.android.gms.internal.play_billing.b3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ScreenCastHelpActivity;

/**
 * mode 0 opens the screen cast help screen; any other value finishes the ScreenCast activity.
 */
public final class ScreenCastClickListener implements View.OnClickListener {

    public final int mode;
    public final ScreenCast cast;

    public ScreenCastClickListener(ScreenCast screenCast, int i) {
        mode = i;
        cast = screenCast;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ScreenCast cast2 = cast;
        switch (mode) {
            case 0:
                openHelp(cast2);
                return;
            default:
                close(cast2);
                return;
        }
    }

    private static void openHelp(ScreenCast screenCast) {
        int state = ScreenCast.INITIAL_POSITION;
        b3_2.h("this$0", screenCast);
        screenCast.navigateTo(ScreenCastHelpActivity.class);
    }

    private static void close(ScreenCast screenCast) {
        int state = ScreenCast.INITIAL_POSITION;
        b3_2.h("this$0", screenCast);
        screenCast.finish();
    }
}
