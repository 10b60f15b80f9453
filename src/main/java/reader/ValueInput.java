/*
 * Pairs fixed text with a mutable read position that starts at 0 and is advanced by whoever reads
 * it.
 */
package reader;

/** The text a ValueConverter reads, with its read position. */
public final class ValueInput {
    public final String text;
    public int position;

    public ValueInput(String text) {
        this.text = text;
    }
}
