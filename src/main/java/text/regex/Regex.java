package text.regex;

import com.google.android.gms.internal.play_billing.b3_2;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * The pattern is compiled in the constructor, so an invalid pattern throws PatternSyntaxException
 * at construction.
 */
public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String str) {
        Pattern pattern = Pattern.compile(str);
        b3_2.g("compile(pattern)", pattern);
        this.pattern = pattern;
    }

    @Override
    public String toString() {
        // Returns the pattern's source text.
        String pattern2 = this.pattern.toString();
        b3_2.g("nativePattern.toString()", pattern2);
        return pattern2;
    }
}
