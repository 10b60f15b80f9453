/*
 * Static joins of strings and ints; a null string is appended as "null".
 */
package strings;

/**
 * The string joins that R8 outlined into one class.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Returns the builder unfinished so a caller can keep appending: concat("n=", 5, ";") holds
     * "n=5;".
     */
    public static StringBuilder concat(String start, int value, String end) {
        return new StringBuilder().append(start).append(value).append(end);
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
