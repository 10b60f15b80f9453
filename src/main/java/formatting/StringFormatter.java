package formatting;

/**
 * A helper that the compiler outlined from its callers: r checks that a value is not null.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void r(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
