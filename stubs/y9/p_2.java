// Stand-in for Play Billing's internal ImmutableList.asImmutableList (renamed t).
package y9;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

public final class p_2 {
    private p_2() {
    }

    public static AbstractCollection t(int length, Object[] array) {
        // This gives a modifiable copy, unlike the library's immutable list.
        return new ArrayList(Arrays.asList(array).subList(0, length));
    }
}
