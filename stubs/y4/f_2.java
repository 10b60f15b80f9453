// Stand-in for Play Billing's BillingFlowParams: the products to buy (not kept: the stand-in flow ends
// cancelled).
package y4;

import java.util.ArrayList;

public final class f_2 {
    public f_2(ArrayList productDetailsParamsList) {
    }
}
