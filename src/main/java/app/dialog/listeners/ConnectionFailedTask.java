package app.dialog.listeners;

import android.os.Message;
import android.widget.TextView;

import buttons.ButtonClickListener;

import dialogs.DialogBuilder;

import java.util.ArrayList;

import ui.AlertController;
import ui.AppAlertDialog;
import ui.HostActivity;

/**
 * Shows a "Connection Failed" alert that only its OK button can close. Every task that gets as far
 * as show() is kept in the static dialogs list.
 */
public final class ConnectionFailedTask implements Runnable {
    public final boolean cancelable;
    public AppAlertDialog dialog;
    public final String message;
    public final HostActivity activity;
    public final String title;
    public static final ArrayList<ConnectionFailedTask> dialogs = new ArrayList<>();

    public ConnectionFailedTask(HostActivity hostActivity, String message) {
        this.activity = hostActivity;
        this.title = "Connection Failed";
        this.message = message;
        this.cancelable = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HostActivity hostActivity = this.activity;
        // For a finishing activity nothing is built and dialog stays unset.
        if (hostActivity.isFinishing()) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(hostActivity);
        AppAlertDialog alertDialog = dialogBuilder.create();
        this.dialog = alertDialog;
        alertDialog.setTitle(this.title);

        AlertController alertController = this.dialog.controller;
        // The stored message and, if it already exists, the view are both set, so the text is
        // right whether or not the view has been built yet.
        alertController.message = this.message;
        TextView textView = alertController.messageView;
        if (textView != null) {
            textView.setText(this.message);
        }
        // Back presses and outside touches are ignored.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);

        // Neutral button (-3) labelled "OK"
        AppAlertDialog appAlertDialog = this.dialog;
        ButtonClickListener clickListener = new ButtonClickListener(3, this);
        AlertController buttonController = appAlertDialog.controller;
        Message buttonMessage = buttonController.handler.obtainMessage(-3, clickListener);
        buttonController.neutralButtonText = "OK";
        buttonController.neutralButtonMessage = buttonMessage;
        buttonController.neutralButtonIcon = null;
        // The task is added before show(), so the list also holds tasks whose show() threw.
        dialogs.add(this);
        this.dialog.show();
    }
}
