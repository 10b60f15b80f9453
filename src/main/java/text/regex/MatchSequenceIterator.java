/*
 * Splits a character sequence lazily. Each step asks the sequence's finder for the next delimiter
 * at or after the search index and yields the range before it; the text after the last delimiter
 * becomes the final range. hasNext and next share a one-step lookahead held in nextState and
 * nextItem, so calcNext runs once for each range yielded.
 */
package text.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Yields the ranges between the delimiters that the sequence's finder returns, as Kotlin's split
 * does. The sequence's endIndex is Kotlin's limit: the most pieces made, 0 for no limit.
 */
final class MatchSequenceIterator implements Iterator<IntRange> {
    private final MatchSequence sequence;
    // -1: not computed yet, 0: done, 1: nextItem holds the next range
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    MatchSequenceIterator(MatchSequence sequence) {
        this.sequence = sequence;
        // The start is clamped into 0..length, so a negative startIndex begins at 0 and a start
        // beyond the input begins at its end.
        this.currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        this.nextSearchIndex = currentStartIndex;
    }

    @SuppressWarnings("unchecked")
    private void calcNext() {
        CharSequence input = sequence.input;
        // A negative search index means the remainder was already yielded, so iteration ends.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair<Integer, Integer> match = null;
        // counter is bumped only when a limit is set, because the && short-circuits. With endIndex
        // 2, the second range is the whole rest of the input, delimiters included. Searching past
        // the end also forces the last range.
        boolean last = (sequence.endIndex > 0 && ++counter >= sequence.endIndex) || nextSearchIndex > input.length();
        if (!last) {
            match = (Pair<Integer, Integer>) sequence.finder.invoke(input, nextSearchIndex);
        }
        if (match == null) {
            // No further delimiter, so the rest is the last range, possibly empty (for example
            // 3..2). Setting -1 makes the next call finish.
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = match.getFirst();
            int length = match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            // An empty match would be found again at the same index, so the search moves one
            // further, while the next piece still starts at index.
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        // Resetting to -1 makes the next hasNext or next compute a fresh range.
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
