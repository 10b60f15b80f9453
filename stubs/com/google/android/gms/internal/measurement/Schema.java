// Stand-in for the measurement SDK's protobuf-lite Schema: writeTo writes a message's fields through a
// writer.
package com.google.android.gms.internal.measurement;

public interface Schema {
    void writeTo(MessageLite message, Object writer);
}
