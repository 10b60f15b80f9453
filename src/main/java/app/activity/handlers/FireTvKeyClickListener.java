package app.activity.handlers;

import android.view.View;

import app.dialog.listeners.KeyboardDialog;

import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.FireTvRemoteActivity;

/**
 * Maps one remote button to an action by index: 0 closes the activity, 5 opens the keyboard dialog,
 * and every other index sends one fixed code through sendKeyEvent.
 */
public final class FireTvKeyClickListener implements View.OnClickListener {
    public final int action;
    public final FireTvRemoteActivity activity;

    public FireTvKeyClickListener(FireTvRemoteActivity fireTvRemoteActivity, int i) {
        this.action = i;
        this.activity = fireTvRemoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FireTvRemoteActivity this$0 = this.activity;
                boolean z = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                FireTvRemoteActivity this$02 = this.activity;
                boolean z2 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.sendKeyEvent(3);
                return;
            case 2:
                FireTvRemoteActivity this$03 = this.activity;
                boolean z3 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.sendKeyEvent(82);
                return;
            case 3:
                FireTvRemoteActivity this$04 = this.activity;
                boolean z4 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.sendKeyEvent(24);
                return;
            case 4:
                FireTvRemoteActivity this$05 = this.activity;
                boolean z5 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.sendKeyEvent(25);
                return;
            case 5:
                FireTvRemoteActivity this$06 = this.activity;
                boolean z6 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // A new dialog is created on every click and shown under the tag "KeyboardDialog".
                KeyboardDialog keyboardDialog = new KeyboardDialog();
                // Any exception from showing is caught and printed, not rethrown; if the dialog
                // was added anyway it is dismissed so no half-shown fragment stays attached.
                try {
                    keyboardDialog.showDialog(this$06.getSupportFragmentManager(), "KeyboardDialog");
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
                FireTvRemoteActivity this$07 = this.activity;
                boolean z7 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The mute key.
                this$07.sendKeyEvent(164);
                return;
            case 7:
                FireTvRemoteActivity this$08 = this.activity;
                boolean z8 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.sendKeyEvent(20);
                return;
            case 8:
                FireTvRemoteActivity this$09 = this.activity;
                boolean z9 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.sendKeyEvent(19);
                return;
            case 9:
                FireTvRemoteActivity this$010 = this.activity;
                boolean z10 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.sendKeyEvent(21);
                return;
            case 10:
                FireTvRemoteActivity this$011 = this.activity;
                boolean z11 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.sendKeyEvent(22);
                return;
            case 11:
                FireTvRemoteActivity this$012 = this.activity;
                boolean z12 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                this$012.sendKeyEvent(23);
                return;
            case 12:
                FireTvRemoteActivity this$013 = this.activity;
                boolean z13 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                this$013.sendKeyEvent(89);
                return;
            case 13:
                FireTvRemoteActivity this$014 = this.activity;
                boolean z14 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.sendKeyEvent(90);
                return;
            case 14:
                FireTvRemoteActivity this$015 = this.activity;
                boolean z15 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                this$015.sendKeyEvent(85);
                return;
            // Index 15 and any higher value send code 4.
            default:
                FireTvRemoteActivity this$016 = this.activity;
                boolean z16 = FireTvRemoteActivity.isConnecting;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                this$016.sendKeyEvent(4);
                return;
        }
    }
}
