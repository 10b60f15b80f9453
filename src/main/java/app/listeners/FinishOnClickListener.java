/*
 * Dialog button listener that finishes the given ScreenCast only when the positive button is
 * pressed, ignoring other buttons.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final ScreenCast cast;

    public FinishOnClickListener(ScreenCast screenCast) {
        this.cast = screenCast;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        Activity activity = this.cast;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if (which == -1) {
            activity.finish();
        }
    }
}
