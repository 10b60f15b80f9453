// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package request;

import java.util.List;

public final class ProductQueryBuilder {
    /**
     * A bare public field, where Play Billing's builder takes the list through setProductList and
     * gives the params from build().
     */
    public List productList;
}
