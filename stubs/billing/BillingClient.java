// Stand-in for Play Billing's client (not served), whose connection and queries PurchaseActivity
// does itself. The store answers unpaid: the user owns no purchase, unless test code puts one in
// `owned`.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import base.PlaylistState;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClient {
    /** The purchases that the store holds for the user: none. */
    public static final List<Purchase> owned = new ArrayList<>();

    public final EventLogger logger = new PlaylistState();
    /** 0 not connected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public final Context context;
    public final String libraryVersion = "stand-in";
    public boolean productDetailsSupported;
    public boolean acknowledgeSupported;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    /** Runs a call to the store (it answers at once); onTimeout runs if it has not ended in time. */
    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(call);
        task.run();
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public BillingResult getServiceErrorResult() {
        return BillingResults.NOT_CONNECTED;
    }
}
