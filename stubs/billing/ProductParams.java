// Stand-in for Play Billing's product parameters builder (not served).
package billing;

public class ProductParams {
    public String productId;
    public String productType;
}
