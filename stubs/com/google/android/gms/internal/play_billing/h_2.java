// Stand-in for Play Billing's internal empty-list constant (renamed).
package com.google.android.gms.internal.play_billing;

public final class h_2 {
    public static final c_2 x = e_2.k;

    private h_2() {
    }
}
