// Stand-in for Play Billing's ProductDetails: the product id, h = the subscription offers, a() = the
// one-time offer (none for subscriptions).
package y4;

import java.util.ArrayList;

public final class l_2 {
    public final String productId;
    public final ArrayList h;

    public l_2(String productId, ArrayList offers) {
        this.productId = productId;
        this.h = offers;
    }

    public k_2 a() {
        return null;
    }
}
