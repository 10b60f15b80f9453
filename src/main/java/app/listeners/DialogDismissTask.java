/*
 * Runnable that works in two stages around a dialog on the dashboard screen. A kind 0 task, which
 * can run on any thread, posts a kind 1 copy of itself to the UI thread unless the activity is
 * finishing. A kind 1 task dismisses the dialog and then shows the activity's interstitial ad if
 * one is set. Which constructor is called decides the kind.
 */
package app.listeners;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.DashBoardActivity;

import ads.InterstitialAd;

public final class DialogDismissTask implements Runnable {
    // 0: posts a task of kind 1 to the UI thread, 1: dismisses the dialog
    public final int action;
    public final Dialog dialog;
    public final DashBoardActivity activity;

    /**
     * Dialog first, then activity, gives kind 1.
     */
    public DialogDismissTask(Dialog dialog, DashBoardActivity dashBoardActivity) {
        this.action = 1;
        this.dialog = dialog;
        this.activity = dashBoardActivity;
    }

    /**
     * Activity first, then dialog, gives kind 0.
     */
    public DialogDismissTask(DashBoardActivity dashBoardActivity, Dialog dialog) {
        this.action = 0;
        this.activity = dashBoardActivity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int action = this.action;
        Dialog dialog = this.dialog;
        DashBoardActivity dashboard = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // If the activity is finishing, nothing is posted, so the dialog is not dismissed
                // and no ad is shown.
                if (!dashboard.isFinishing()) {
                    dashboard.runOnUiThread(new DialogDismissTask(dialog, dashboard));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                dialog.dismiss();
                // The ad is shown only after the dismiss call, and only when the field is not
                // null.
                InterstitialAd interstitialAd = dashboard.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(dashboard);
                    return;
                }
                return;
        }
    }
}
