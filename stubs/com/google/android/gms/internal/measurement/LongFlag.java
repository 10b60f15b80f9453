// Stand-in for a measurement SDK long flag (Play services, not served): value.get() gives its value, 0.
package com.google.android.gms.internal.measurement;

public class LongFlag extends MeasurementFlag {
    public interface Value {
        Object get();
    }

    public final Value value = () -> 0L;
}
