// Stand-in for Play Billing's internal immutable list.
package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FixedList {
    /**
     * These items stay changeable here, unlike an immutable list, which rejects changes.
     */
    public final List items;

    public FixedList(Object... items) {
        this.items = new ArrayList(Arrays.asList(items));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public ReadOnlyIterator listIterator(int index) {
        return new ReadOnlyIterator(items.listIterator(index));
    }
}
