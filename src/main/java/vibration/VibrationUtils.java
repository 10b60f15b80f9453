/*
 * Returns a single 50 ms pulse at the device's default strength. VibrationEffect needs API level
 * 26 or later.
 */
package vibration;

import android.os.VibrationEffect;

/** The key-press vibration. */
public final class VibrationUtils {
    private VibrationUtils() {
    }

    public static VibrationEffect createDefaultEffect() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
