package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.internal.play_billing.b3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

/**
 * Dialog button handler that closes ScreenCast only when the positive button is pressed.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final ScreenCast cast;

    public FinishOnClickListener(ScreenCast screenCast) {
        this.cast = screenCast;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        int state = ScreenCast.INITIAL_POSITION;
        Activity cast2 = this.cast;
        b3_2.h("this$0", cast2);
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button leaves the activity open.
        if (which == -1) {
            cast2.finish();
        }
    }
}
