/*
 * The typed code is trimmed before it goes to the device, so " 1234 " is sent as "1234".
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;

/** OK of the pairing-code dialog: the code typed goes to the TV; the keyboard closes. */
public final class PairingCodeSubmitListener implements DialogInterface.OnClickListener {
    public final ConnectableDevice device;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public PairingCodeSubmitListener(ConnectableDevice device, EditText editText, InputMethodManager inputMethodManager) {
        this.device = device;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no device the code is dropped, but the keyboard is still hidden. This listener does
        // not close the dialog itself.
        if (device != null) {
            device.sendPairingKey(editText.getText().toString().trim());
        }
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
