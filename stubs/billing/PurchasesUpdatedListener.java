// Stand-in for Play Billing's listener of purchase updates (not served).
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
