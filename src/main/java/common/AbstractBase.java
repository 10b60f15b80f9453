package common;

import android.util.Log;
import app.device.rpc.Device;

/**
 * The discovery runtime's log and its view of the local device (the same calls appear under
 * core.Base, core.AbstractBase, logging.AbstractBase and util.AbstractBase, which extend this
 * class).
 */
public abstract class AbstractBase {
    /** This device as the runtime publishes it; set by whoever starts the runtime. */
    public static volatile Device localDevice;

    public static void logDebug(String tag, String message, Throwable thrown) {
        Log.d(tag, message, thrown);
    }

    public static void logInfo(String tag, String message, Throwable thrown) {
        Log.i(tag, message, thrown);
    }

    public static void logWarning(String tag, String message, Throwable thrown) {
        Log.w(tag, message, thrown);
    }

    public static void logWarn(String tag, String message, Throwable thrown) {
        logWarning(tag, message, thrown);
    }

    public static void logError(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    /** The address of this device's "inet" route, or the loopback address when it has none. */
    public static String getLocalHostName() {
        Device device = localDevice;
        if (device != null && device.routes != null && device.routes.get("inet") != null) {
            return ((app.device.rpc.Route) device.routes.get("inet")).ipv4;
        }
        return "127.0.0.1";
    }

    /** The known device with this uuid: the runtime knows only the local one. */
    public static Device findDevice(String uuid) {
        Device device = localDevice;
        return device != null && uuid != null && uuid.equals(device.uuid) ? device : null;
    }
}
