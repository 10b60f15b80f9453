/*
 * Chains three steps that show an interstitial ad behind a short dialog, each step a new instance
 * with its own type. Type 0 shows the dialog and posts type 1 to the main looper one second later.
 * Type 1 moves to the UI thread through type 2, but only if the activity is not finishing. Type 2
 * dismisses the dialog and shows the ad.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.ProActivity;

public final class ProDialogTask implements Runnable {
    public final int type;
    public final ProActivity activity;
    public final Dialog dialog;

    /**
     * Always builds the type 1 step, which is the delayed check that case 0 posts.
     */
    public ProDialogTask(Dialog dialog, ProActivity activity) {
        this.type = 1;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int type = this.type;
        ProActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                Intrinsics.checkNotNullParameter(activity, "this$0");

                dialog.show();

                // Dismiss the dialog after one second
                new Handler(Looper.getMainLooper()).postDelayed(new ProDialogTask(dialog, activity), 1000L);
                return;
            }
            case 1:

                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // If the activity is finishing by this point, the chain stops here: the dialog is
                // left as it is and no ad is shown.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new ProDialogTask(dialog, activity, 2));
                }
                return;
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The isShowing check keeps an already closed dialog from being dismissed a second
                // time.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                ads.InterstitialAd ad = activity.interstitialAd;
                if (ad != null) {
                    ad.show(activity);
                }
                return;
            }
        }
    }

    public ProDialogTask(Dialog dialog, ProActivity activity, int i) {
        this.type = i;
        this.dialog = dialog;
        this.activity = activity;
    }
}
