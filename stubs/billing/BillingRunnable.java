// Stand-in for Play Billing's calls to the store (not served), answered on the main thread. Kind
// 1: the purchases of a type (those in BillingClient.owned); kind 0: product details (the store
// has none to give); kind 3: acknowledging a purchase (done).
package billing;

import base.ResponseCallback;
import base.ResultCallback;

import callbacks.FragmentHost;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import params.ConsumeParams;

public class BillingRunnable implements Callable<Object> {
    public final BillingClient client;
    public final Object callback;
    public final int kind;

    public BillingRunnable(BillingClient client, String productType, ResponseCallback callback, int kind) {
        this(client, (Object) callback, kind);
    }

    public BillingRunnable(BillingClient client, ProductDetailsRequest request, ResultCallback callback, int kind) {
        this(client, (Object) callback, kind);
    }

    public BillingRunnable(BillingClient client, ConsumeParams params, FragmentHost callback, int kind) {
        this(client, (Object) callback, kind);
    }

    private BillingRunnable(BillingClient client, Object callback, int kind) {
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.getMainHandler().post(() -> {
            if (kind == 1) {
                ((ResponseCallback) callback).onResponse(new ArrayList<>(BillingClient.owned));
            } else if (kind == 0) {
                ((ResultCallback) callback).onResult(new ArrayList<>());
            } else {
                ((FragmentHost) callback).onAcknowledged(BillingResults.OK);
            }
        });
        return null;
    }
}
