/*
 * Static helpers that either append strings to a given builder or join strings.
 */
package text;

/**
 * String-building helpers that the compiler outlined from their callers.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Changes the caller's builder: after appendAndBuild(b, "x", "y") on an empty b, b still holds
     * "xy", so reusing b keeps adding to it.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAllAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** The parts one after another, e.g. format("index: ", 3, ", size: ", 2) = "index: 3, size: 2". */
    public static String format(Object... parts) {
        // With no parts the result is an empty string, and a null part appears as "null".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Gives the same result as concat, to which it only forwards.
     */
    public static String append(String value, String suffix) {
        return concat(value, suffix);
    }
}
