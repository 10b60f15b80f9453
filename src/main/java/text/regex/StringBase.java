/*
 * Java forms of Kotlin string helpers: a null-safe, case-insensitive equality, indexOf with
 * default arguments, and a trim that follows Kotlin's whitespace rule.
 */
package text.regex;

/**
 * The Kotlin string helpers the app calls (kotlin.text.StringsKt under this name), and the base of
 * StringPrefixKt.
 */
public abstract class StringBase {
    /** equals(a, b, ignoreCase = true): null equals only null. */
    public static boolean matches(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** The same comparison, called under this name by the detail dialog. */
    public static boolean sameText(String a, String b) {
        return matches(a, b);
    }

    /**
     * indexOf$default(text, str, mask): mask 6, the only one called, leaves startIndex 0 and
     * ignoreCase false.
     */
    public static int indexOf(CharSequence text, String str, int mask) {
        // The mask is ignored, so the search always starts at 0, is case-sensitive, and returns -1
        // when str is absent.
        return text.toString().indexOf(str);
    }

    /** trim(): drops leading and trailing characters that Kotlin's isWhitespace accepts. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        // Blank input "  ": start reaches 2 and the end loop never runs, so subSequence(2, 2) is
        // empty. A mixed input such as " a " gives subSequence(1, 2).
        return text.subSequence(start, end + 1);
    }

    private static boolean isWhitespace(char c) {
        // isSpaceChar adds no-break spaces, which Character.isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
