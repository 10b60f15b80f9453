/*
 * Kotlin Sequence holding an input text, a start and end index and a two-argument finder function.
 * Each iterator() call builds a new MatchSequenceIterator that reads these fields, so no iteration
 * state lives here.
 */
package text.regex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MatchSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int endIndex;
    public final Function2 finder;

    public MatchSequence(CharSequence input, int startIndex, int endIndex, NextMatchFinder finder) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.finder = finder;
    }

    @Override
    public Iterator iterator() {
        return new MatchSequenceIterator(this);
    }
}
