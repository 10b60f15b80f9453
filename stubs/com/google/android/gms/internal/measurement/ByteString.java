// Stand-in for the measurement SDK's protobuf-lite ByteString.
package com.google.android.gms.internal.measurement;

public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
