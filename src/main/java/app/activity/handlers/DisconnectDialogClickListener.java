/*
 * Handles a click on the confirm button of the remote screen's connect/disconnect dialog, with the
 * action chosen by a mode fixed at construction. Mode 0 clears the shared connected device,
 * dismisses the dialog and closes the activity. Any other mode dismisses the dialog and opens
 * ScreenCast.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;

public final class DisconnectDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is special-cased; RemoteMenuClickListener passes 0 when a device is connected and 1
     * when none is.
     */
    public final int mode;
    public final Dialog dialog;
    public final RemoteActivity activity;

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        RemoteActivity remoteActivity = this.activity;
        Intrinsics.checkNotNullParameter(remoteActivity, "this$0");

        switch (this.mode) {
            case 0: {
                // Clearing this global makes every handler that reads AppConstants.connectedDevice
                // treat the TV as disconnected from now on.
                AppConstants.connectedDevice = null;
                dialog = this.dialog;
                dialog.dismiss();
                remoteActivity.finish();
                return;
            }
            default: {
                dialog = this.dialog;
                dialog.dismiss();
                // The remote activity is not finished here, so it stays on the back stack beneath
                // ScreenCast.
                remoteActivity.startActivity(new Intent(remoteActivity, ScreenCast.class));
                return;
            }
        }
    }

    public DisconnectDialogClickListener(Dialog dialog, RemoteActivity remoteActivity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = remoteActivity;
    }
}
