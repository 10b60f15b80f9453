/*
 * Makes the static checks inherited from text.StringUtils callable as StringUtil, and the private
 * constructor blocks instances.
 */
package util;

/** The runtime's string checks under the name these files use (text.StringUtils). */
public final class StringUtil extends text.StringUtils {
    private StringUtil() {
    }
}
