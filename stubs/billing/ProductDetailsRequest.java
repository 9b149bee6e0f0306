// Stand-in for Play Billing's product details query (not served): the products asked about.
package billing;

import base.ResultCallback;

import java.util.List;

public class ProductDetailsRequest {
    public final List products;

    public ProductDetailsRequest(ResultCallback builder) {
        products = builder.productList;
    }
}
