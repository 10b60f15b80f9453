// Stand-in for the measurement SDK's flag supplier (Play services, not served).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class FlagSupplier {
    public static final Supplier<Object> LONG_FLAG = LongFlag::new;
}
