/*
 * Handles a Kotlin click callback: it disconnects and clears the shared connected device, closes
 * the dialog, then refreshes the dashboard's cast status.
 */
package disconnect;

import android.app.Dialog;

import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard's "Disconnect" in the disconnect-casting dialog (kind 2): the TV is disconnected
 * and forgotten, the dialog closes and the cast card shows "Cast to tv" again.
 */
public final class DisconnectListener implements Function1 {
    public final DashBoardActivity activity;
    public final int kind;
    public final Dialog dialog;

    public DisconnectListener(DashBoardActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        // Skipping the call when nothing is connected avoids a null dereference. Clearing the
        // static field afterwards means any later read of it sees no connected TV.
        if (AppConstants.connectedDevice != null) {
            AppConstants.connectedDevice.disconnect();
            AppConstants.connectedDevice = null;
        }
        dialog.dismiss();
        activity.updateCastStatus();
        // Function1 must return an object, and Unit.INSTANCE is the Kotlin no-result value.
        return Unit.INSTANCE;
    }
}
