// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package y4;

import com.google.android.gms.internal.measurement.v4_2;

public final class d_2 {
    public final l_2 productDetails;
    public final String offerToken;

    public d_2(v4_2 builder) {
        this.productDetails = (l_2) builder.k;
        this.offerToken = builder.s;
    }
}
