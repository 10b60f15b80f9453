/*
 * Does the same cancel as the confirm dialog and then hides the soft keyboard, using the text
 * field's window token and no flags. Both the manager and the field come from the constructor.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Cancel of the pairing-code dialog: the dialog and the keyboard close. */
public final class PairingCodeCancelListener implements DialogInterface.OnClickListener {
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public PairingCodeCancelListener(InputMethodManager inputMethodManager, EditText editText) {
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
