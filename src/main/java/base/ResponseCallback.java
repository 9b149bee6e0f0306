package base;

import billing.BillingResults;

import java.util.List;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

/**
 * Kind 19: the purchase screen receives the purchases that the store holds for the user and
 * handles them as bought ones. Kind 20: the splash's consent form has loaded; the splash goes on
 * to its ad step.
 */
public class ResponseCallback {
    public final int kind;
    public final Object owner;

    public ResponseCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResponse(Object result) {
        if (kind == 19) {
            ((PurchaseActivity) owner).onPurchasesUpdated(BillingResults.OK, (List) result);
        } else {
            ((SplashActivity) owner).showAdThenStart();
        }
    }
}
