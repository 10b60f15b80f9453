/*
 * Returns the first count characters of a string, clamped to its length: take(3, "ab") gives "ab",
 * and take(0, s) gives "". A negative count throws IllegalArgumentException naming the count.
 */
package text.regex;

import strings.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringPrefixKt extends StringBase {
    public static final String take(int count, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!(count >= 0)) {
            throw new IllegalArgumentException(StringFormatter.concat("Requested character count ", count, " is less than zero.").toString());
        }
        int length = str.length();
        String substring = str.substring(0, count > length ? length : count);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }
}
