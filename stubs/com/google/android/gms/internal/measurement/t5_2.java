// Stand-in for the measurement SDK's protobuf-lite ByteString (renamed t5_2).
package com.google.android.gms.internal.measurement;

public final class t5_2 {
    public final byte[] bytes;

    public t5_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
