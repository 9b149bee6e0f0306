// Stand-in for Play Billing's set results (not served), by their public response codes.
package billing;

/**
 * Each result here holds only a response code, unlike Play Billing's BillingResult, which also
 * carries a debug message.
 */
public class BillingResults {
    public static final BillingResult OK = new BillingResult(0);
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3);
    public static final BillingResult ALREADY_CONNECTING = new BillingResult(5);
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5);
    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5);
    public static final BillingResult NOT_CONNECTED = new BillingResult(-1);
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(-2);
    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = new BillingResult(-2);
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3);
}
