/*
 * Two static pass-throughs: debug and error hand their three arguments unchanged to the inherited
 * logDebug and logError.
 */
package logging;

/** The discovery runtime's log under the names the app/transport classes use (common.AbstractBase). */
public abstract class AbstractBase extends common.AbstractBase {
    public static void debug(String tag, String message, Throwable thrown) {
        logDebug(tag, message, thrown);
    }

    public static void error(String tag, String message, Throwable thrown) {
        logError(tag, message, thrown);
    }
}
