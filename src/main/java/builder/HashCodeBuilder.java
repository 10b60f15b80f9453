/*
 * Folds values into one int hash, one append at a time; the order of appends changes the result,
 * and int overflow wraps silently.
 */
package builder;

/**
 * commons-lang's HashCodeBuilder as the generated structs use it: hash is the running total,
 * multiplier the factor each append multiplies it by.
 */
public class HashCodeBuilder {
    public int hash;
    public int multiplier = 37;

    public HashCodeBuilder(int initial) {
        this.hash = initial;
    }

    public final void appendInt(int value) {
        // Example: new HashCodeBuilder(17) then appendInt(5) gives 17 * 37 + 5 = 634.
        hash = hash * multiplier + value;
    }

    public final void appendObject(Object object) {
        hash = hash * multiplier + (object == null ? 0 : object.hashCode());
    }

    public final void appendFlag(boolean value) {
        // true adds 0 and false adds 1, so appendFlag(true) after the example above gives 634 * 37
        // = 23458.
        hash = hash * multiplier + (value ? 0 : 1);
    }
}
