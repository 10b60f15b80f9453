// Stand-in for Play Billing's BillingFlowParams.Builder: d = the product details params, a() builds.
package y4;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList d;

    public c_2(int unused) {
    }

    /**
     * This builds without checking d, where Play Billing's build() throws when no product details
     * are set.
     */
    public f_2 a() {
        return new f_2(d);
    }
}
