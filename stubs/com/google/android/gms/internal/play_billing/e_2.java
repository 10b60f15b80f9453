// Stand-in for Play Billing's internal ImmutableList helpers (renamed): k is the empty list, v copies
// a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;

import collect.FixedList;

public final class e_2 {
    public static final c_2 k = new c_2(Collections.emptyList());

    private e_2() {
    }

    public static c_2 v(FixedList list) {
        return new c_2(new ArrayList(list.items));
    }
}
