// Stand-in for Play Billing's QueryProductDetailsParams: the products to look up.
package query;

import java.util.List;

import request.ProductQueryBuilder;

public final class ProductQuery {
    public final List productList;

    /**
     * No checks here, unlike Play Billing, whose build rejects an empty product list.
     */
    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
