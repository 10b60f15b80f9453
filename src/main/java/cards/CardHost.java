/*
 * Exposes one setting a card host reports: whether compat padding is used.
 */
package cards;

/** CardViewDelegate under its renamed name (androidx.cardview keeps it package-private). */
public interface CardHost {
    boolean getUseCompatPadding();
}
