package com.google.android.gms.internal.measurement;

/** k: the failed result of a receive that found the channel empty. */
public final class c6_2 {
    public static final coroutines.FailedResult k = new coroutines.FailedResult();

    private c6_2() {
    }
}
