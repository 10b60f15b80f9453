// Stand-in for Play Billing's internal ImmutableList.of.
package collect;

public final class ListFactory {
    private ListFactory() {
    }

    public static FixedList listOf(Object first, Object second) {
        return new FixedList(first, second);
    }
}
