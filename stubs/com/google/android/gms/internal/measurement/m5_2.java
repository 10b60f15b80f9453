// Stand-in for the measurement SDK's protobuf-lite AbstractMessageLite (renamed m5_2): a(schema) is
// the message's serialized size.
package com.google.android.gms.internal.measurement;

public abstract class m5_2 implements f7_2 {
    public abstract int a(q7_2 schema);
}
