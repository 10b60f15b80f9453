package standin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.ixvotro.lgtv.smartview.screenmirroring.general.AppConstants;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: Wi-Fi on, and waiting for the stand-in TVs while the main looper runs. The tests' TVs
 * use 127.0.0.2x addresses, apart from the ones the start runs.
 */
public final class TestDevices {
    private TestDevices() {
    }

    public static void wifiOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no transports; adding TRANSPORT_WIFI is what lets a
        // hasTransport(TRANSPORT_WIFI) check on it pass.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are keyed by the network returned at this moment, so they apply only
        // while that network stays the active one.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Makes the stand-in TV the app's connected device, through the given service. */
    public static void connect(StandInTv tv, DeviceService service) {
        service.setControlUrl(tv.ip, "http://" + tv.ip + ":1901/command");
        // This is a static field, so the device stays connected for later tests in the same
        // process until something replaces it.
        AppConstants.connectedDevice = new ConnectableDevice(tv.ip, tv.name, tv.model, service);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time, separate from the looper time that
        // idleFor advances.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Moves the main looper's clock on by 60 ms and runs whatever is due, so delayed posts
            // run too, not only those already queued.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
            if (condition.getAsBoolean()) return;
            // The condition is tested before the deadline, so one that becomes true on the last
            // pass still passes; fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // Gives real background threads time between passes, since advancing the looper
                // does not wait on them.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted wait ends the test with an unchecked exception instead of polling
                // on.
                throw new IllegalStateException(e);
            }
        }
    }
}
