// Stand-in for Firebase encoders-proto's AtProtobuf builder (renamed yp0): f() starts one, k is the
// tag, e() makes the Protobuf property.
package com.google.android.gms.internal.ads;

import encoding.proto.IntEncoding;
import encoding.proto.Protobuf;
import encoding.proto.ProtobufConfig;

public final class yp0 {
    public int k;
    public IntEncoding intEncoding = IntEncoding.DEFAULT;

    public static yp0 f() {
        return new yp0();
    }

    public Protobuf e() {
        return new ProtobufConfig(k, intEncoding);
    }
}
