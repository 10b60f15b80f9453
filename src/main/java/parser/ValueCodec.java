/*
 * Parses everything from the input's position to the end as one float, consumes all of it and
 * returns the product as a boxed Float.
 */
package parser;

import reader.ValueException;
import reader.ValueInput;

/** Reads the next number of an input, multiplied by strength. */
public final class ValueCodec {
    private ValueCodec() {
    }

    public static Object decode(ValueInput input, float strength) throws ValueException {
        // For example, text "x 2.5 " at position 1 leaves "2.5", and with strength 2 the result is
        // 5.0.
        String rest = input.text.substring(input.position).trim();
        try {
            float value = Float.parseFloat(rest);
            // The position moves to the end only on success. A failed parse leaves it unchanged
            // and throws with the rejected text.
            input.position = input.text.length();
            return value * strength;
        } catch (NumberFormatException e) {
            throw new ValueException("not a number: " + rest);
        }
    }
}
