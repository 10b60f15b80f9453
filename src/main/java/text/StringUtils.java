/*
 * Null-tolerant string checks kept as static helpers. The protected constructor lets a subclass
 * reuse them under another name.
 */
package text;

/** String checks of the discovery runtime. */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Same test as isNullOrEmpty: a null value counts as empty here, while String.isEmpty would
     * throw.
     */
    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    /** Both null, or equal. */
    public static boolean areEqual(String value, String other) {
        return value == null ? other == null : value.equals(other);
    }
}
