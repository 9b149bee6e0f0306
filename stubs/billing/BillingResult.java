// Stand-in for Play Billing's result of a call (not served): its response code.
package billing;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
