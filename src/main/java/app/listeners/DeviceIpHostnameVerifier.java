package app.listeners;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.internal.play_billing.b3_2;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;
import com.ixvotro.lgtv.smartview.screenmirroring.views.activities.RemoteActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Accepts a host only when it equals the IP address of the connected device. */
public final class DeviceIpHostnameVerifier implements HostnameVerifier {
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
                return b3_2.b(hostname, String.valueOf(connectableDevice != null ? connectableDevice.getIpAddress() : null));
            }
            default: {
                int requestCode = RemoteActivity.NO_REQUEST;
                ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                if (connectableDevice != null) {
                    ipAddress = connectableDevice.getIpAddress();
                }
                return b3_2.b(hostname, String.valueOf(ipAddress));
            }
        }
    }
}
