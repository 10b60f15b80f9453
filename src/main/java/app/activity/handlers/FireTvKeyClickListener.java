/*
 * Serves as the click handler for every button of FireTvRemoteActivity, one instance per button,
 * with the button fixed by the index given at construction. Each click runs one branch of the
 * switch and returns. Key branches hand an Android KeyEvent key code to the activity's
 * sendKeyEvent, which decides how the code reaches the device. All instances share the same
 * activity reference and check it on every click, so a missing activity throws instead of acting.
 */
package app.activity.handlers;

import android.view.KeyEvent;
import android.view.View;

import app.dialog.listeners.KeyboardDialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

/**
 * Maps one remote button to an action by index: 0 closes the activity, 5 opens the keyboard dialog,
 * and every other index sends one fixed code through sendKeyEvent.
 */
public final class FireTvKeyClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch; it never changes after construction, so a button always does the
     * same thing.
     */
    public final int action;
    public final FireTvRemoteActivity activity;

    public FireTvKeyClickListener(FireTvRemoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Each branch first checks activity for null and throws if it is, so no key is
                // sent and no dialog opens without an activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Index 0 sends no key at all; closing the activity ends the remote screen.
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Indexes 1 to 4 send Home, Menu, Volume Up and Volume Down in that order.
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_HOME);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_MENU);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_VOLUME_UP);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_VOLUME_DOWN);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A new dialog is created on every click and shown under the tag "KeyboardDialog".
                KeyboardDialog keyboardDialog = new KeyboardDialog();
                // Any exception from showing is caught and printed, not rethrown; if the dialog
                // was added anyway it is dismissed so no half-shown fragment stays attached.
                try {
                    // Returning here skips the catch, so the cleanup below runs only when
                    // showDialog throws.
                    keyboardDialog.showDialog(this.activity.getSupportFragmentManager(), "KeyboardDialog");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (keyboardDialog.isAdded()) {
                        keyboardDialog.dismissDialog(false, false);
                        return;
                    }
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The mute key.
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_VOLUME_MUTE);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Indexes 7 to 10 are the direction pad, with 7 as down and 8 as up, so the order
                // is not up, down, left, right.
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_DPAD_UP);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Index 11 is the centre key of the pad.
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Indexes 12 to 14 are the media keys: rewind, fast forward and play/pause.
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_MEDIA_REWIND);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                return;
            // Index 15 and any higher value send code 4.
            default:
                // Negative indexes land here too, so any index outside 0 to 14 acts as Back.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendKeyEvent(KeyEvent.KEYCODE_BACK);
                return;
        }
    }
}
