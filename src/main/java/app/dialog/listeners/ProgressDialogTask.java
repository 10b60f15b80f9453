/*
 * Shows an indeterminate progress dialog on the host activity, with the caller's title and a fixed
 * message about network ADB. Running the same task object again closes that dialog. Cancelling the
 * dialog finishes the host activity, so backing out of the wait also leaves the screen.
 */
package app.dialog.listeners;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class ProgressDialogTask implements Runnable, DialogInterface.OnCancelListener {
    public final boolean cancelable;
    public ProgressDialog dialog;
    public final String message;
    public final AppCompatActivity activity;
    public final String title;

    static {
        new ArrayList<>();
    }

    public ProgressDialogTask(AppCompatActivity hostActivity, String title) {
        this.dialog = null;
        this.activity = hostActivity;
        this.title = title;
        this.message = "Please make sure the target device has network ADB enabled.\n\nYou may need to accept a prompt on the target device if you are connecting to it for the first time from this device.";
        this.cancelable = true;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Called when the user cancels the dialog, for example with the back key; touches outside
        // do not cancel it.
        this.activity.finish();
    }

    // Shows the progress dialog on the first run and dismisses it on later runs.
    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        // The dialog field is never reset to null after dismiss, so every run after the first only
        // dismisses again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            return;
        }
        AppCompatActivity hostActivity = this.activity;
        // No dialog is created for a finishing activity, so a later run would try to create one
        // again.
        if (hostActivity.isFinishing()) {
            return;
        }
        ProgressDialog newDialog = new ProgressDialog(hostActivity);
        this.dialog = newDialog;
        newDialog.setTitle(this.title);
        this.dialog.setMessage(this.message);
        // An indeterminate spinner.
        this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.dialog.setOnCancelListener(this);
        if (this.cancelable) {
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
        } else {
            this.dialog.setCancelable(false);
        }
        this.dialog.show();
    }
}
