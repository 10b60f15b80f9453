package text;

/** The runtime's string checks under the name the mDNS classes use (text.StringUtils). */
public final class TextUtil extends StringUtils {
    private TextUtil() {
    }

    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
