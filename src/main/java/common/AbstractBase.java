/*
 * Keeps the discovery runtime's process-wide state, the local Device and the Description it
 * publishes, in two volatile statics, and offers static helpers over them. The log methods pass
 * straight to android.util.Log and metrics go to the debug log. The device helpers compare other
 * devices with localDevice by uuid, account hint and family hint, so localDevice must be set
 * before getLocalUuid is called.
 */
package common;

import android.util.Log;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import cymeren.task.TimerEvent;
import device.Description;

/**
 * The discovery runtime's log and its view of the local device (the same calls appear under
 * core.Base, core.AbstractBase, logging.AbstractBase and util.AbstractBase, which extend this
 * class).
 */
public abstract class AbstractBase {
    /** This device as the runtime publishes it; set by whoever starts the runtime. */
    public static volatile Device localDevice;

    /** The service this device publishes (its sid names the mDNS records); set with localDevice. */
    public static volatile Description localDescription;

    public static Device getLocalDevice() {
        return localDevice;
    }

    public static Description getLocalDescription() {
        return localDescription;
    }

    public static String getLocalUuid() {
        // No null check: calling this before localDevice is set throws NullPointerException.
        return localDevice.uuid;
    }

    /** The app data a device publishes: nothing in this runtime sets any. */
    public static String getAppData(Device device) {
        return null;
    }

    /** Records a metric; this runtime keeps its metrics in the log. */
    public static void reportMetric(String name, TimerEvent event, double value) {
        // Logged at debug level under the tag "Metrics", as name, event and value joined by
        // spaces.
        logDebug("Metrics", name + " " + event + " " + value, null);
    }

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
        // Same as logWarning.
        logWarning(tag, message, thrown);
    }

    public static void logError(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    /** The address of this device's "inet" route, or the loopback address when it has none. */
    public static String getLocalHostName() {
        // localDevice is read once, so every check and the lookup use the same device even if
        // another thread replaces it.
        Device device = localDevice;
        if (device != null && device.routes != null && device.routes.get("inet") != null) {
            // The route is cast to Route; if its ipv4 is null, null is returned instead of the
            // loopback address.
            return ((app.device.rpc.Route) device.routes.get("inet")).ipv4;
        }
        return "127.0.0.1";
    }

    /** A device for the log: its uuid and name. */
    public static String describeDevice(Device device) {
        // Example: uuid "u1" and name "TV" give "u1 (TV)".
        return device == null ? "null" : device.uuid + " (" + device.friendlyName + ")";
    }

    /** A callback for the log: its device and its service id. */
    public static String describe(DeviceCallback callback) {
        // With no callback service the text ends in "null", as in "u1 (TV) null".
        return callback == null ? "null" : describeDevice(callback.device) + " "
                + (callback.callbackService == null ? null : callback.callbackService.sid);
    }

    public static String describe(Device device) {
        return describeDevice(device);
    }

    public static boolean isLocalDevice(Device device) {
        Device local = localDevice;
        // False when either device or the local uuid is null, so two devices without uuids never
        // count as the same.
        return local != null && device != null && local.uuid != null && local.uuid.equals(device.uuid);
    }

    /** How near a device is to the local one: 3 the device itself, 2 the same account, 1 another. */
    public static int getAccessLevel(Device device, Device local) {
        // Compares with the static localDevice, not the local argument, which only feeds the
        // account check.
        if (isLocalDevice(device)) {
            return 3;
        }
        // Past the local check, a null device with a non-null local throws NullPointerException; a
        // null accountHint on device gives 1.
        return local != null && device.accountHint != null && device.accountHint.equals(local.accountHint) ? 2 : 1;
    }

    /** A service's accessLevel is the nearness it asks for (0 or 1: any device). */
    public static boolean isServiceAccessible(Description service, int level) {
        // Example: a service with accessLevel 2 is reachable at levels 2 and 3 but not at 1.
        return service.accessLevel <= level;
    }

    /** 1337 when both devices carry the same non-empty family hint, 0 otherwise. */
    public static int compareFamily(Device device, Device other) {
        // A null or empty hint on device gives 0 whatever other holds.
        return device != null && other != null && device.familyHint != null && !device.familyHint.isEmpty()
                && device.familyHint.equals(other.familyHint) ? 1337 : 0;
    }

    /** The known device with this uuid: the runtime knows only the local one. */
    public static Device findDevice(String uuid) {
        Device device = localDevice;
        // Any uuid other than the local one, or a null uuid, gives null.
        return device != null && uuid != null && uuid.equals(device.uuid) ? device : null;
    }
}
