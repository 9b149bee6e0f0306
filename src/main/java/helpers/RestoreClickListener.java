package helpers;

import android.view.View;

import base.ResponseCallback;

import billing.BillingClient;
import billing.BillingRunnable;

import billingsupport.ArrayFixedList;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.PurchaseActivity;

import timeouts.TimeoutRunnable;

/**
 * The purchase screen's restore: asks the store again for the purchases of type "inapp"; an
 * owned remove-ads purchase is then saved as bought. Without a connection the answer is empty.
 */
public class RestoreClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public RestoreClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BillingClient billingClient = activity.billingClient;
        ResponseCallback responseCallback = new ResponseCallback(19, activity);
        if (!billingClient.isReady() || billingClient.executeAsync(new BillingRunnable(billingClient, "inapp", responseCallback, 1),
                30000L, new TimeoutRunnable(billingClient, responseCallback, 14), billingClient.getMainHandler()) == null) {
            responseCallback.onResponse(ArrayFixedList.EMPTY);
        }
    }
}
