/*
 * Runs one of three actions against a ScreenCast, chosen by the mode passed in. Mode 0 shows a "no
 * device found" alert when the device list is empty. Mode 1 refreshes the device adapter and the
 * empty-state view. Any other mode shows the dialog stored on the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;

public final class ScreenCastSearchRunnable implements Runnable {

    /**
     * 0 no-device alert, 1 refresh, any other value shows the stored dialog.
     */
    public final int mode;
    public final ScreenCast cast;

    public ScreenCastSearchRunnable(ScreenCast screenCast, int i) {
        mode = i;
        cast = screenCast;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ScreenCast screenCast = this.cast;
        switch (mode) {
            case 0:
                showNoDeviceDialog(screenCast);
                return;
            case 1:
                refreshDevices(screenCast);
                return;
            default:
                showDialog(screenCast);
                return;
        }
    }

    private static void showNoDeviceDialog(ScreenCast screenCast) {
        Intrinsics.checkNotNullParameter(screenCast, "this$0");
        try {
            // Nothing happens while at least one device is listed. Otherwise the empty state is
            // updated before the alert, and its OK button finishes ScreenCast through
            // FinishOnClickListener.
            if (screenCast.devices.size() == 0) {
                screenCast.updateEmptyState();
                FinishOnClickListener finishOnClickListener = new FinishOnClickListener(screenCast);
                // The alert is skipped when the activity is already finishing, so only the empty
                // state changes.
                if (!screenCast.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(screenCast);
                    builder.setTitle(screenCast.getString(R.string.no_device_found));
                    builder.setMessage(screenCast.getString(R.string.make_sure_you_are_connected_with_the_same_wi_fi_network)).setPositiveButton(screenCast.getString(R.string.ok), finishOnClickListener).show();
                }
            }
        } catch (Exception e2) {
            // Any exception, such as a null device list, is printed and no alert is shown.
            e2.printStackTrace();
        }
    }

    private static void refreshDevices(ScreenCast screenCast) {
        Intrinsics.checkNotNullParameter(screenCast, "this$0");
        com.ixvotro.lgtv.smartview.screenmirroring.adapter.ScreenCastAdapter deviceSearch = screenCast.adapter;
        // The adapter may not exist yet; updateEmptyState still runs either way.
        if (deviceSearch != null) {
            deviceSearch.notifyDataSetChanged();
        }
        screenCast.updateEmptyState();
    }

    private static void showDialog(ScreenCast screenCast) {
        Intrinsics.checkNotNullParameter(screenCast, "this$0");
        Dialog dialog = screenCast.dialog;
        // A null dialog means nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }
}
