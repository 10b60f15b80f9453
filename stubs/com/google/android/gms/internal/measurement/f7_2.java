// Stand-in for the measurement SDK's protobuf-lite MessageLite (renamed f7_2).
package com.google.android.gms.internal.measurement;

public interface f7_2 {
}
