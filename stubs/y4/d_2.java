// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (the stand-in flow ends cancelled,
// so what it is built from is not kept).
package y4;

import com.google.android.gms.internal.measurement.v4_2;

public final class d_2 {
    public d_2(v4_2 builder) {
    }
}
