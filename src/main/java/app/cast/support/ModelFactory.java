/*
 * A one-method interface whose getLongFlag result comes back as an untyped Object.
 */
package app.cast.support;

/** Implemented by the merged AppBridge: the default of a long flag. */
public interface ModelFactory {
    Object getLongFlag();
}
