// Stand-in for the Cast SDK's internal CastUtils: isEqual compares two values, nulls included.
package cast.internal;

import java.util.Objects;

public final class CastUtils {
    private CastUtils() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
