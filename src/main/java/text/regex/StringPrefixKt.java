package text.regex;

import strings.StringFormatter;

import com.google.android.gms.internal.play_billing.b3_2;

public abstract class StringPrefixKt extends StringBase {
    /**
     * Returns the first count characters, or the whole string if it is shorter, e.g. take(3, "ab")
     * is "ab". A negative count throws IllegalArgumentException.
     */
    public static final String take(int count, String str) {
        b3_2.h("<this>", str);
        if (!(count >= 0)) {
            throw new IllegalArgumentException(StringFormatter.concat("Requested character count ", count, " is less than zero.").toString());
        }
        int length = str.length();
        String substring = str.substring(0, count > length ? length : count);
        b3_2.g("this as java.lang.String…ing(startIndex, endIndex)", substring);
        return substring;
    }
}
