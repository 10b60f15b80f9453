/*
 * Acts as a Kotlin one-argument click handler: invoke ignores the view it gets, dismisses the held
 * dialog and returns Unit as Kotlin callers expect.
 */
package dismiss;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's "No" button (kind 1): the dialog closes.
 */
public final class DialogDismissListener implements Function1 {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
