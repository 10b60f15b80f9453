// Stand-in for the measurement SDK's protobuf-lite Schema (renamed q7_2): c writes a message's fields
// through a writer.
package com.google.android.gms.internal.measurement;

public interface q7_2 {
    void c(f7_2 message, Object writer);
}
