/*
 * Parses a decimal string to an Integer, returning null instead of throwing for empty text, a lone
 * sign, any non-digit or a value outside int range.
 */
package text.regex;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParsingKt extends NumberParseBase {
    public static final Integer parseIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            int index;
            int limit;
            boolean isNegative;
            // Any first char below '0' is taken as a sign candidate; only '-' or '+' pass, and a
            // sign alone returns null.
            if (Intrinsics.compare(firstChar, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    limit = -2147483647;
                    isNegative = false;
                }
            } else {
                index = 0;
                limit = -2147483647;
                isNegative = false;
            }
            // The value is accumulated negatively so that Integer.MIN_VALUE fits.
            int limitBeforeMultiply = -59652323;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time result drops below the preset bound, the bound is replaced by
                // limit / 10 and checked again; dropping below it a second time means overflow.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                result *= 10;
                // Example "2147483648": after nine digits result is -214748364, and times ten
                // gives -2147483640, which is below limit + 8 = -2147483639, so null is returned;
                // with a leading '-' the limit is MIN_VALUE and the string parses.
                if (result < limit + digit) {
                    return null;
                }
                result -= digit;
                index++;
            }
            return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return null;
    }
}
