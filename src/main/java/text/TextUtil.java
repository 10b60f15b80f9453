/*
 * Exposes StringUtils' static checks under another class name; it cannot be instantiated.
 */
package text;

/** The runtime's string checks under the name the mDNS classes use (text.StringUtils). */
public final class TextUtil extends StringUtils {
    private TextUtil() {
    }
}
