// Stand-in for Play services' Objects.equal.
package common;

import java.util.Objects;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
