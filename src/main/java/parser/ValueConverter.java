/*
 * A single-method interface, so a lambda or a method reference such as ValueCodec::decode fits it.
 */
package parser;

import reader.ValueException;
import reader.ValueInput;

/** Turns the next value of an input into an object, scaled by strength. */
public interface ValueConverter {
    Object convert(ValueInput input, float strength) throws ValueException;
}
