// Stand-in for Play Billing's answer to a store call that timed out (not served): the caller's
// callback gets an empty answer or the timeout result.
package timeouts;

import base.ResponseCallback;
import base.ResultCallback;

import billing.BillingClient;
import billing.BillingResults;

import callbacks.FragmentHost;

import java.util.ArrayList;

public class TimeoutRunnable implements Runnable {
    public final Object callback;

    public TimeoutRunnable(BillingClient client, ResponseCallback callback, int reason) {
        this.callback = callback;
    }

    public TimeoutRunnable(BillingClient client, ResultCallback callback, int reason) {
        this.callback = callback;
    }

    public TimeoutRunnable(BillingClient client, FragmentHost callback, int reason) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof ResponseCallback) {
            ((ResponseCallback) callback).onResponse(new ArrayList<>());
        } else if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onResult(new ArrayList<>());
        } else {
            ((FragmentHost) callback).onAcknowledged(BillingResults.SERVICE_TIMEOUT);
        }
    }
}
