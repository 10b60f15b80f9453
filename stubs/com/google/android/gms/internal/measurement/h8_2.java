// Stand-in for a measurement SDK long flag (Play services, not served): a() gives its value, 0.
package com.google.android.gms.internal.measurement;

public class h8_2 extends e8_2 {
    public interface Value {
        Object a();
    }

    public final Value a = () -> 0L;
}
