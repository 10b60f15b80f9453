/*
 * Dispatches clicks from the remote screen's controls by an action index fixed at construction,
 * each index mapping to one action on the given RemoteActivity. The home, power and back actions
 * read the global AppConstants.connectedDevice. When its service ID matches "dlna" they send a
 * numeric key through the activity. Otherwise the power and back actions check the network and
 * call a Connect SDK capability on the device, or navigate to ScreenCast when no device is set.
 * Indexes 2 and 3 switch between the button panel and the dial pad, and index 5 builds the
 * connect/disconnect dialog whose confirm button goes to DisconnectDialogClickListener.
 */
package app.activity.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.R;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;

import clicks.DismissClickListener;
import text.regex.StringBase;
import ui.binding.ActivityRemoteBinding;
import ui.binding.ConnectionBaseBinding;

public final class RemoteMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 home, 1 close, 2 nav panel, 3 dial pad, 4 power, 5
     * connection dialog; any other value, negatives included, runs the default back action.
     */
    public final int actionIndex;
    public final RemoteActivity activity;

    @Override
    public final void onClick(View view) {
        RemoteActivity remoteActivity;

        switch (this.actionIndex) {
            case 0: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                // The service ID is read only when a device is set; with no device, null is passed
                // to the matcher.
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // For DLNA, home is code 20 here, while the home key in
                    // RemoteKeyClickListener sends 12. Other services use sendHomeKey in both
                    // places.
                    remoteActivity.sendRemoteKey(20);
                    return;
                } else {
                    remoteActivity.sendHomeKey();
                    return;
                }
            }
            case 1: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                // Closing the activity returns to whatever screen launched the remote.
                remoteActivity.finish();
                return;
            }
            case 2: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ((ActivityRemoteBinding) remoteActivity.getBinding()).ivNav.setBackgroundResource(R.drawable.mutebg);
                ((ActivityRemoteBinding) remoteActivity.getBinding()).ivDialPad.setBackgroundResource(0);
                // mutebg marks the selected tab, and setting the other tab's background to
                // resource 0 clears it, so only one tab looks active at a time.
                ConstraintLayout buttonsLayout = ((ActivityRemoteBinding) remoteActivity.getBinding()).llButtons;
                Intrinsics.checkNotNullExpressionValue(buttonsLayout, "binding.llButtons");
                buttonsLayout.setVisibility(View.VISIBLE);
                LinearLayout dialPadLayout = ((ActivityRemoteBinding) remoteActivity.getBinding()).llDialPad;
                Intrinsics.checkNotNullExpressionValue(dialPadLayout, "binding.llDialPad");
                AppExtKt.hide(dialPadLayout);
                return;
            }
            case 3: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ((ActivityRemoteBinding) remoteActivity.getBinding()).ivDialPad.setBackgroundResource(R.drawable.mutebg);
                ((ActivityRemoteBinding) remoteActivity.getBinding()).ivNav.setBackgroundResource(0);
                ConstraintLayout buttonsLayout = ((ActivityRemoteBinding) remoteActivity.getBinding()).llButtons;
                Intrinsics.checkNotNullExpressionValue(buttonsLayout, "binding.llButtons");
                AppExtKt.hide(buttonsLayout);
                LinearLayout dialPadLayout = ((ActivityRemoteBinding) remoteActivity.getBinding()).llDialPad;
                Intrinsics.checkNotNullExpressionValue(dialPadLayout, "binding.llDialPad");
                // Case 2 is the mirror image, showing llButtons and hiding llDialPad.
                dialPadLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // DLNA devices get key code 2 through the activity instead of the PowerControl
                    // path, and no network check is made first.
                    remoteActivity.sendRemoteKey(2);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        PowerControl powerControl = connectableDevice.getCapability(PowerControl.class);
                        // If the device offers no PowerControl capability, the click does nothing.
                        if (powerControl != null) {
                            // A null listener means the result of the power-off request is not
                            // observed.
                            powerControl.powerOff(null);
                            return;
                        }
                        return;
                    }
                    // Reached only when the network is up but no device is connected, so the user
                    // is sent to ScreenCast to connect one.
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 5: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                Dialog dialog = new Dialog(remoteActivity);
                Window window = dialog.getWindow();
                // getWindow() can return null, hence the check; the transparent background lets
                // the inflated layout supply the visible dialog shape.
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Android requires window features to be requested before content is set, so this
                // call must stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater layoutInflater = remoteActivity.getLayoutInflater();
                // Inflated with no parent and not attached, since the dialog takes the root view
                // itself.
                ConnectionBaseBinding dialogBinding = (ConnectionBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.disconnect_dialog, null, false);
                Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(layoutInflater)");
                dialog.setContentView(dialogBinding.getRoot());
                DisconnectDialogClickListener disconnectDialogClickListener;
                // The dialog's text and the confirm mode both follow whether a device is
                // connected: a connected device gets the disconnect wording and mode 0, none gets
                // the connect wording and mode 1.
                if (AppConstants.connectedDevice != null) {
                    dialogBinding.tvConnection.setText("Disconnect");
                    dialogBinding.tvDescription.setText("Are you sure you want to disconnect this TV?");
                    disconnectDialogClickListener = new DisconnectDialogClickListener(dialog, remoteActivity, 0);
                } else {
                    dialogBinding.tvConnection.setText("Connect");
                    dialogBinding.tvDescription.setText("PLease make sure your device is connected to TV First.");
                    disconnectDialogClickListener = new DisconnectDialogClickListener(dialog, remoteActivity, 1);
                }
                dialogBinding.btnDisconnectIN.setOnClickListener(disconnectDialogClickListener);
                // The cancel button gets its own listener over the same dialog instance shown
                // below.
                DismissClickListener dismissClickListener = new DismissClickListener(9, dialog);
                dialogBinding.btnNoIN.setOnClickListener(dismissClickListener);
                dialog.show();
                return;
            }
            default: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // DLNA devices get key code 9 for back, again without a network check.
                    remoteActivity.sendRemoteKey(9);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            // A null listener means the back request's result is not observed; a
                            // device without KeyControl makes the click do nothing.
                            keyControl.back(null);
                            return;
                        }
                        return;
                    }
                    // As in the power action, a missing device with a working network leads to
                    // ScreenCast.
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
        }
    }

    public RemoteMenuClickListener(RemoteActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }
}
