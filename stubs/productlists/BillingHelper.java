// Stand-in for Play Billing's maker of product lists (not served).
package productlists;

import java.util.List;

public class BillingHelper {
    public static ProductList of(Object product) {
        return new ProductList(List.of(product));
    }
}
