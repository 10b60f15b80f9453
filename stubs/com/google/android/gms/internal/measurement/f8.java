// Stand-in for the measurement SDK's flag supplier (Play services, not served).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f8 {
    public static final Supplier<Object> k = h8_2::new;
}
