/*
 * Builds and shows, when run, an alert titled "Connection Failed" with the caller's message and
 * one OK button, unless the host activity is finishing. Each task that shows its dialog is also
 * recorded in a shared static list.
 */
package app.dialog.listeners;

import buttons.ButtonClickListener;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ConnectionFailedTask implements Runnable {
    public final boolean cancelable;
    public AlertDialog dialog;
    public final String message;
    public final AppCompatActivity activity;
    public final String title;
    /**
     * Shared by all instances: run appends the task just before showing its dialog, and nothing
     * here removes entries.
     */
    public static final ArrayList<ConnectionFailedTask> dialogs = new ArrayList<>();

    public ConnectionFailedTask(AppCompatActivity hostActivity, String message) {
        this.activity = hostActivity;
        this.title = "Connection Failed";
        this.message = message;
        this.cancelable = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppCompatActivity hostActivity = this.activity;
        // Showing a dialog on a finishing activity can fail with a window token error, so the run
        // is dropped and dialog stays unset.
        if (hostActivity.isFinishing()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
        AlertDialog alertDialog = dialogBuilder.create();
        this.dialog = alertDialog;
        alertDialog.setTitle(this.title);

        this.dialog.setMessage(this.message);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);

        // Neutral button (-3) labelled "OK"
        ButtonClickListener clickListener = new ButtonClickListener(3, this);
        this.dialog.setButton(-3, "OK", clickListener);
        dialogs.add(this);
        this.dialog.show();
    }
}
