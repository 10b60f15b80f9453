/*
 * Only kind 2 does anything, and only while the dialog sits in the remote activity. onTextChanged
 * turns each edit into DEL key events for removed characters and one shell input line for added
 * ones. The other two callbacks are empty.
 */
package app.dialog.listeners;

import android.text.Editable;
import android.text.TextWatcher;


import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

/**
 * Text watchers that R8 merged into one class. Kind 2: KeyboardDialog's field; each character typed
 * goes to the Fire TV as "input text", a space as "%s" and the shell's special characters in
 * quotes; a deleted character as the DEL key (67).
 */
public final class KeyboardTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public KeyboardTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind != 2) {
            return;
        }
        KeyboardDialog dialog = (KeyboardDialog) target;
        if (!(dialog.getActivity() instanceof FireTvRemoteActivity)) {
            return;
        }
        FireTvRemoteActivity activity = (FireTvRemoteActivity) dialog.getActivity();
        // Sends one DEL for each character lost: replacing 5 characters with 3 gives two events.
        // When count is not below before, the loop does not run, and when the lengths match
        // nothing is sent at all.
        for (int i = count; i < before; i++) {
            activity.sendKeyEvent(67);
        }
        if (count > before) {
            StringBuilder text = new StringBuilder();
            // Treats the first before characters of the new text as unchanged and sends only the
            // tail. For example, "hel" becoming "hello" at start 0 sends "lo".
            for (char c : s.subSequence(start + before, start + count).toString().toCharArray()) {
                switch (c) {
                    case ' ': text.append("%s"); break;
                    case '&': text.append(dialog.ampersandLabel); break;
                    case '#': text.append(dialog.hashLabel); break;
                    case '(': text.append(dialog.openParenLabel); break;
                    case ')': text.append(dialog.closeParenLabel); break;
                    case '?': text.append(dialog.questionLabel); break;
                    case '*': text.append(dialog.starLabel); break;
                    default: text.append(c);
                }
            }
            // With no connection the built text is not sent.
            if (activity.getConnection() != null) {
                activity.getConnection().send("input text " + text + "\n");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
