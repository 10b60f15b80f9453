// Stand-in for the measurement SDK's protobuf-lite AbstractMessageLite: getSerializedSize(schema) is
// the message's serialized size.
package com.google.android.gms.internal.measurement;

public abstract class AbstractMessageLite implements MessageLite {
    public abstract int getSerializedSize(Schema schema);
}
