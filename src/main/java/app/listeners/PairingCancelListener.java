/*
 * The button index is ignored. cancel also runs the dialog's cancel listener, if one is set,
 * before the dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

/** Cancel of the confirm-on-TV dialog: the dialog closes. */
public final class PairingCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
