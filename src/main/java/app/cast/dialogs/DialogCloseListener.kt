/*
 * Ignores its argument and kind; every call just dismisses the dialog it was built with.
 */
package app.cast.dialogs

import android.app.Dialog

/** The disconnect dialog's No in the photo (3) and audio (2) players: closes the dialog. */
class DialogCloseListener(val dialog: Dialog, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dialog.dismiss()
    }
}
