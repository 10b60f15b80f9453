package com.google.android.gms.internal.ads;

/** The options a callback connection is cached with (EndpointDiscoveryService uses qn1(0); nothing reads them). */
public final class qn1 {
    public qn1(int value) {
    }
}
