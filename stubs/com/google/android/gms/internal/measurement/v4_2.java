// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (renamed): k = the
// product details, s = the offer token. R8 merged a CardView delegate into it too (AppBridge's
// setCardElevation): s() = prevent corner overlap (no), D() = set the shadow padding (not kept:
// nothing reads it).
package com.google.android.gms.internal.measurement;

public final class v4_2 {
    public Object k;
    public String s;

    public boolean s() {
        return false;
    }

    public void D(int left, int top, int right, int bottom) {
    }
}
