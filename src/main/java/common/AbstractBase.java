package common;

import android.util.Log;

/**
 * The discovery runtime's log (the same calls appear under core.Base, core.AbstractBase,
 * logging.AbstractBase and util.AbstractBase, which extend this class).
 */
public abstract class AbstractBase {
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
}
