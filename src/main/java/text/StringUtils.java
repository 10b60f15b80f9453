package text;

/** String checks of the discovery runtime. */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }
}
