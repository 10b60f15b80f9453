// Stand-in for Play Billing's AcknowledgePurchaseParams (renamed): a = the purchase token.
package com.google.android.gms.internal.ads;

public final class l0_2 {
    public String a;

    public l0_2(int unused) {
    }
}
