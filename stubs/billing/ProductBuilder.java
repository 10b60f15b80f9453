// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package billing;

public final class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(int unused) {
    }

    public Product build() {
        // Unlike Play Billing, a missing product id or type is not rejected.
        return new Product(productId, productType);
    }
}
