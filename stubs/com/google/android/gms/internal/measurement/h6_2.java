// Stand-in for the measurement SDK's protobuf-lite Internal (renamed h6_2): its UTF-8 charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class h6_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private h6_2() {
    }
}
