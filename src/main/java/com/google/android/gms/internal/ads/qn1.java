package com.google.android.gms.internal.ads;

/** The options a callback connection is cached with (EndpointDiscoveryService uses qn1(0)). */
public final class qn1 {
    public final int value;

    public qn1(int value) {
        this.value = value;
    }
}
