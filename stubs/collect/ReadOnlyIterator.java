// Stand-in for Play Billing's internal unmodifiable iterator.
package collect;

import java.util.Iterator;

public final class ReadOnlyIterator {
    private final Iterator iterator;

    public ReadOnlyIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
