/*
 * Maps each remote-control button of RemoteActivity, identified by the key index fixed at
 * construction, to an action on the connected TV. Most keys test the connected device's service id
 * with StringBase.matches against "dlna". On a match they call sendRemoteKey with a fixed code
 * that differs from the key index, and otherwise they use a Connect SDK capability of the device.
 * The capability path needs the network: without it a dialog appears, and with network but no
 * device the activity opens ScreenCast. Some keys always call sendRemoteKey, and some work only on
 * the "dlna" path.
 */
package app.activity.handlers;

import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.base.BaseActivity;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.extensions.AppExtKt;
import com.ixvotro.lgtv.smartview.screenmirroring.views.ScreenCast;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;

import text.regex.StringBase;

public final class RemoteKeyClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values 0 to 28 have their own case and every other value,
     * negative included, falls to the default, which sends code 36.
     */
    public final int keyIndex;
    /**
     * Supplies sendRemoteKey, sendHomeKey, navigateTo and showNoNetworkDialog, and serves as the
     * context for toasts and the network check.
     */
    public final RemoteActivity activity;

    @Override
    public final void onClick(View view) {
        RemoteActivity remoteActivity;

        // Every case reads the static AppConstants.connectedDevice at click time, so a connection
        // made after this listener was built is still seen.
        switch (this.keyIndex) {
            case 0: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // Key 0 has no capability fallback: on other services it only shows a toast.
                    remoteActivity.sendRemoteKey(8);
                    return;
                } else {
                    // Shown through AppExtKt.showToast; keys 11 and 22 use the same text.
                    String message = "This Key is not Compatible for this Device";
                    AppExtKt.showToast(remoteActivity, message);
                    return;
                }
            }
            case 1: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                // Key 1 sends code 10 on every service with no device or network check; key 11
                // sends the same code but only on the "dlna" path.
                remoteActivity.sendRemoteKey(10);
                return;
            }
            case 2: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // On the "dlna" path key 2 sends code 11; this branch skips the
                    // isNetworkAvailable check that the capability branch performs.
                    remoteActivity.sendRemoteKey(11);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MouseControl mouseControl = connectableDevice.getCapability(MouseControl.class);
                        if (mouseControl != null) {
                            // Info is sent as a MouseControl button named "INFO"; a device without
                            // MouseControl gets nothing and no message.
                            mouseControl.button("INFO");
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    // Without network the device is not contacted even if one is connected; the
                    // dialog is shown instead.
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 3: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // DLNA gets the home code 12. Other services go straight to sendHomeKey, with
                    // no network or capability check in this class.
                    remoteActivity.sendRemoteKey(12);
                } else {
                    remoteActivity.sendHomeKey();
                }
                return;
            }
            case 4: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // The "dlna" code for the up key is 15, not the key index 4; the arrow-pad
                    // keys 4 to 8 use codes 15, 14, 6, 13 and 16 in that order.
                    remoteActivity.sendRemoteKey(15);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            // KeyControl calls pass null as the response listener, so no listener
                            // receives the outcome of the command.
                            keyControl.up(null);
                            return;
                        }
                        // Reached when the connected device lacks KeyControl; the click then does
                        // nothing visible.
                        return;
                    }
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
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(14);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            keyControl.left(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 6: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(6);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            // Key 6 is the OK key; on the "dlna" path it sends code 6, the one
                            // arrow-pad code equal to its key index.
                            keyControl.ok(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 7: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(13);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            keyControl.right(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 8: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(16);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        KeyControl keyControl = connectableDevice.getCapability(KeyControl.class);
                        if (keyControl != null) {
                            keyControl.down(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 9: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // Worked example: key 9 on a "dlna" device sends code 17; on any other service
                    // with network it calls volumeUp, and with network but no device it opens
                    // ScreenCast.
                    remoteActivity.sendRemoteKey(17);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        VolumeControl volumeControl = connectableDevice.getCapability(VolumeControl.class);
                        if (volumeControl != null) {
                            // No level is computed here; a device lacking VolumeControl ignores
                            // the key without a message.
                            volumeControl.volumeUp(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 10: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(26);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        // A device without TVControl leaves the channel keys silent, because
                        // ScreenCast is opened only when no device is connected at all.
                        TVControl tvControl = connectableDevice.getCapability(TVControl.class);
                        if (tvControl != null) {
                            // Channel keys use the TVControl returned by getTVControl on the
                            // capability, and do nothing if either object is null.
                            TVControl tv = tvControl.getTVControl();
                            if (tv != null) {
                                tv.channelUp(null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 11: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // Same code as key 1, but here non-"dlna" devices get the incompatibility
                    // toast instead.
                    remoteActivity.sendRemoteKey(10);
                    return;
                } else {
                    String message = "This Key is not Compatible for this Device";
                    AppExtKt.showToast(remoteActivity, message);
                    return;
                }
            }
            case 12: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // Channel down sends 25 and channel up, key 10, sends 26 on the "dlna" path.
                    remoteActivity.sendRemoteKey(25);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        TVControl tvControl = connectableDevice.getCapability(TVControl.class);
                        if (tvControl != null) {
                            TVControl tv = tvControl.getTVControl();
                            if (tv != null) {
                                // Channel down mirrors key 10 apart from the direction and the
                                // "dlna" code.
                                tv.channelDown(null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 13: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(18);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        VolumeControl volumeControl = connectableDevice.getCapability(VolumeControl.class);
                        if (volumeControl != null) {
                            // Volume down is key 13 and code 18, while volume up is key 9 and code
                            // 17.
                            volumeControl.volumeDown(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 14: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(7);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MouseControl muteControl = connectableDevice.getCapability(MouseControl.class);
                        if (muteControl != null) {
                            // Mute is key 14 and code 7 on "dlna"; otherwise it goes through
                            // MouseControl as the button "MUTE", like key 2's "INFO", not through
                            // VolumeControl.
                            muteControl.button("MUTE");
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 15: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(3);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MediaControl mediaControl = connectableDevice.getCapability(MediaControl.class);
                        if (mediaControl != null) {
                            // The media keys 15 to 18 use MediaControl with null listeners; their
                            // "dlna" codes are 3, 5, 4 and 1 for rewind, play, pause and fast
                            // forward.
                            mediaControl.rewind(null);
                            return;
                        }
                        return;
                    }
                    // As with every capability key, a missing device is found only after the
                    // network check passes, so without network the dialog is shown even when no
                    // device is connected.
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 16: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(5);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MediaControl mediaControl = connectableDevice.getCapability(MediaControl.class);
                        if (mediaControl != null) {
                            // Play is sent even if the TV is already playing; this class keeps no
                            // playback state.
                            mediaControl.play(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 17: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(4);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MediaControl mediaControl = connectableDevice.getCapability(MediaControl.class);
                        if (mediaControl != null) {
                            mediaControl.pause(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 18: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    remoteActivity.sendRemoteKey(1);
                    return;
                } else if (BaseActivity.isNetworkAvailable(remoteActivity)) {
                    ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                    if (connectableDevice != null) {
                        MediaControl mediaControl = connectableDevice.getCapability(MediaControl.class);
                        if (mediaControl != null) {
                            // Fast forward is key 18 and code 1, the lowest "dlna" code used in
                            // this class.
                            mediaControl.fastForward(null);
                            return;
                        }
                        return;
                    }
                    remoteActivity.navigateTo(ScreenCast.class);
                    return;
                } else {
                    remoteActivity.showNoNetworkDialog();
                    return;
                }
            }
            case 19: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                // Keys 19 to 21 send the key index plus 8, keys 23 to 28 send the key index plus
                // 7, and the default sends 36, all with no service, device or network check.
                remoteActivity.sendRemoteKey(27);
                return;
            }
            case 20: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(28);
                return;
            }
            case 21: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(29);
                return;
            }
            case 22: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                ConnectableDevice device = AppConstants.connectedDevice;
                if (StringBase.matches(device != null ? device.getServiceId() : null, "dlna")) {
                    // Key 22 sends 37, the highest code here, and only on the "dlna" path; other
                    // services get the incompatibility toast.
                    remoteActivity.sendRemoteKey(37);
                    return;
                } else {
                    String message = "This Key is not Compatible for this Device";
                    AppExtKt.showToast(remoteActivity, message);
                    return;
                }
            }
            case 23: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(30);
                return;
            }
            case 24: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(31);
                return;
            }
            case 25: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(32);
                return;
            }
            case 26: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(33);
                return;
            }
            case 27: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(34);
                return;
            }
            case 28: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(35);
                return;
            }
            default: {
                remoteActivity = this.activity;
                Intrinsics.checkNotNullParameter(remoteActivity, "this$0");
                remoteActivity.sendRemoteKey(36);
                // Reached by 29 and by any value not matched above.
                return;
            }
        }
    }

    public RemoteKeyClickListener(RemoteActivity activity, int keyIndex) {
        // The key index is fixed for the listener's lifetime, so each button needs its own
        // instance.
        this.keyIndex = keyIndex;
        this.activity = activity;
    }
}
