/*
 * Serializable holder of a compiled java.util.regex Pattern. Compilation happens in the
 * constructor, so bad syntax throws PatternSyntaxException there, and toString gives back the
 * source pattern text.
 */
package text.regex;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String str) {
        Pattern pattern = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        String pattern2 = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern2, "nativePattern.toString()");
        return pattern2;
    }
}
