/*
 * Maps key numbers to the key-name strings the websocket takes and logs the chosen name at debug
 * level. Numbers with no case of their own fall back to "KEY_" followed by a computed suffix.
 */
package keys;

import android.util.Log;

/**
 * The key names the TV's remote-control websocket takes ("DataOfCmd"), for the key numbers that
 * RemoteActivity.sendRemoteKey is called with.
 */
public final class SamsungKeys {
    private SamsungKeys() {
    }

    public static String keyCode(int key) {
        switch (key) {
            case 1: return "KEY_FF";
            case 2: return "KEY_POWER";
            case 3: return "KEY_REWIND";
            case 4: return "KEY_PAUSE";
            case 5: return "KEY_PLAY";
            case 6: return "KEY_ENTER";
            case 7: return "KEY_MUTE";
            case 8: return "KEY_TOOLS";
            case 9: return "KEY_RETURN";
            case 10: return "KEY_SOURCE";
            case 11: return "KEY_INFO";
            case 12: return "KEY_HOME";
            case 13: return "KEY_RIGHT";
            case 14: return "KEY_LEFT";
            case 15: return "KEY_UP";
            case 16: return "KEY_DOWN";
            case 17: return "KEY_VOLUP";
            case 18: return "KEY_VOLDOWN";
            case 20: return "KEY_EXIT";
            case 25: return "KEY_CHDOWN";
            case 26: return "KEY_CHUP";
            case 37: return "KEY_HDMI";
            default:
                // 27 to 36 are the digits 0 to 9.
                return key >= 27 && key <= 36 ? "KEY_" + (key - 27) : "KEY_" + key;
        }
    }

    /** Logs a key sent under the given tag. */
    public static void record(String tag, int key) {
        // Only the key name is logged, not the number it came from.
        Log.d(tag, keyCode(key));
    }
}
