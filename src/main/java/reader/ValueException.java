/*
 * A checked exception that carries only a message, thrown when a value fails to read.
 */
package reader;

/** A value that cannot be read. */
public final class ValueException extends Exception {
    public ValueException(String message) {
        super(message);
    }
}
