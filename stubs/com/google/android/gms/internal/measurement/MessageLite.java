// Stand-in for the measurement SDK's protobuf-lite MessageLite.
package com.google.android.gms.internal.measurement;

public interface MessageLite {
}
