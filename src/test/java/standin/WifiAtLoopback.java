/*
 * Extends TestDevices.wifiOn so that every way the app may ask about Wi-Fi gives the same answer:
 * the capabilities of the active network, a legacy active NetworkInfo of type TYPE_WIFI in state
 * CONNECTED, and a WifiManager connection info whose address is the loopback address. It must run
 * on a Context whose system services are Robolectric-shadowed, and it replaces any network info or
 * connection info set earlier.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowWifiInfo;

import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;

/** Wi-Fi as the app's web server sees it: an active Wi-Fi network whose address is 127.0.0.1. */
public final class WifiAtLoopback {
    private WifiAtLoopback() {
    }

    public static void on(Context app) throws Exception {
        TestDevices.wifiOn(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments, in order, are the detailed state, the network type, subtype 0, available,
        // and the state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The shadow leaves the type name the web server checks ("WIFI") unset.
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(info);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // A literal address is parsed without a name lookup; the throws clause on the method
        // covers getByName's checked UnknownHostException.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }
}
