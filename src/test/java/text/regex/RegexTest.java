/*
 * Checks the project's Regex wrapper against kotlin.text.Regex, and checks the take and
 * parseIntOrNull helpers against fixed cases. split rebuilds splitting from the wrapper's pattern.
 * A NextMatchFinder finds each match with java.util.regex.Matcher, and MatchSequence turns the
 * matches into IntRanges. The pieces cut from those ranges must equal the result of Kotlin's
 * split.
 */
package text.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegexTest {

    private static List<String> split(Regex regex, String input) {
        NextMatchFinder finder = (text, from) -> {
            Matcher matcher = regex.pattern.matcher(text);
            // Returns the next match at or after from as (start, length), or null when no match is
            // left; in "a1b22c", starting from 2, it gives (3, 2) for "22".
            return matcher.find(from) ? new Pair<>(matcher.start(), matcher.end() - matcher.start()) : null;
        };
        List<String> pieces = new ArrayList<>();
        Iterator<?> ranges = new MatchSequence(input, 0, 0, finder).iterator();
        while (ranges.hasNext()) {
            IntRange range = (IntRange) ranges.next();
            // Each range is inclusive at both ends, so the substring ends at getLast() + 1; an
            // empty piece must come as a range whose last is first - 1.
            pieces.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return pieces;
    }

    @Test
    public void regexMatchesAndSplitsAsKotlinDoes() {
        Regex regex = new Regex("\\d+");
        kotlin.text.Regex original = new kotlin.text.Regex("\\d+");
        assertEquals("\\d+", regex.toString());
        // The inputs cover separators between letters, an input that is one whole match, and empty
        // input; Kotlin splits them into [a, b, c], ["", ""] and [""].
        for (String input : new String[] {"a1b22c", "123", ""}) {
            // matches must cover the whole input, so only "123" gives true.
            assertEquals(original.matches(input), regex.pattern.matcher(input).matches());
            // A limit of 0 puts no limit on the number of pieces.
            assertEquals(original.split(input, 0), split(regex, input));
        }
    }

    @Test
    public void takeKeepsThePrefixAndRejectsANegativeCount() {
        // The count comes first and the string second.
        assertEquals("ab", StringPrefixKt.take(2, "abc"));
        // A count past the end is clamped to the length, so "ab" comes back whole.
        assertEquals("ab", StringPrefixKt.take(5, "ab"));
        try {
            StringPrefixKt.take(-1, "abc");
            fail();
        } catch (IllegalArgumentException e) {
            // The message is compared exactly, so any change to its wording fails this test.
            assertEquals("Requested character count -1 is less than zero.", e.getMessage());
        }
    }

    @Test
    public void parseIntOrNullParsesOnlyWholeInts() {
        assertEquals(Integer.valueOf(12), NumberParsingKt.parseIntOrNull("12"));
        assertNull(NumberParsingKt.parseIntOrNull("12a"));
        // Integer.MIN_VALUE parses, but 2147483648, one past Integer.MAX_VALUE, gives null rather
        // than wrapping around.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), NumberParsingKt.parseIntOrNull("-2147483648"));
        assertNull(NumberParsingKt.parseIntOrNull("2147483648"));
        // A lone sign and the empty string are not numbers and give null.
        assertNull(NumberParsingKt.parseIntOrNull("-"));
        assertNull(NumberParsingKt.parseIntOrNull(""));
    }
}
