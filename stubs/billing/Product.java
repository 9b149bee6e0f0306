// Stand-in for Play Billing's product of a product details query (not served).
package billing;

public class Product {
    public final String productId;
    public final String productType;

    public Product(ProductParams params) {
        productId = params.productId;
        productType = params.productType;
    }
}
