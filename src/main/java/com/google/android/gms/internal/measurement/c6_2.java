package com.google.android.gms.internal.measurement;

/** k: the failed result of a receive that found the channel empty. */
public final class c6_2 {
    public static final od.f_2 k = new od.f_2();

    private c6_2() {
    }
}
