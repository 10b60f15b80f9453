/*
 * Checks TLS hostnames against the IP address of the device held in AppConstants.connectedDevice.
 * Both mode branches compute the same result. When no device is connected, String.valueOf turns
 * the null address into the four-character text null, and the hostname is compared with that.
 */
package app.listeners;

import com.connectsdk.device.ConnectableDevice;
import kotlin.jvm.internal.Intrinsics;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Accepts a host only when it equals the IP address of the connected device. */
public final class DeviceIpHostnameVerifier implements HostnameVerifier {
    /**
     * Chooses the branch in verify: 0 has its own case, and any other value takes the default,
     * which gives the same answer.
     */
    public final int mode;

    public DeviceIpHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        int i = this.mode;
        String ipAddress = null;
        switch (i) {
            case 0: {
                ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                return Intrinsics.areEqual(hostname, String.valueOf(connectableDevice != null ? connectableDevice.getIpAddress() : null));
            }
            default: {
                int requestCode = RemoteActivity.NO_REQUEST;
                ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                if (connectableDevice != null) {
                    ipAddress = connectableDevice.getIpAddress();
                }
                return Intrinsics.areEqual(hostname, String.valueOf(ipAddress));
            }
        }
    }
}
