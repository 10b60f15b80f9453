/*
 * Handles a dialog button click by its kind; only kind 3 acts, dismissing the dialog held by its
 * ConnectionFailedTask target rather than the dialog passed in.
 */
package buttons;

import android.content.DialogInterface;

import app.dialog.listeners.ConnectionFailedTask;

/** Dialog button listeners that R8 merged into one class. Kind 3: OK of the connection-failed alert closes it. */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other kinds do nothing, and which is never checked, so for kind 3 every button of the
        // alert closes it.
        if (kind == 3) {
            ((ConnectionFailedTask) target).dialog.dismiss();
        }
    }
}
