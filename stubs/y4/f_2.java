// Stand-in for Play Billing's BillingFlowParams: the products to buy.
package y4;

import java.util.ArrayList;

public final class f_2 {
    public final ArrayList productDetailsParamsList;

    public f_2(ArrayList productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }
}
