// Stand-in for Play Billing's acknowledge parameters (not served): the purchase token.
package params;

public class ConsumeParams {
    public String purchaseToken;
}
