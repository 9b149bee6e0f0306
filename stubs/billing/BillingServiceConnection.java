// Stand-in for Play Billing's connection to the store's billing service (not served). Once bound,
// the client is connected and the setup listener runs.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import handlers.SetupListener;

public class BillingServiceConnection implements ServiceConnection {
    public final BillingClient client;
    public final SetupListener setupListener;

    public BillingServiceConnection(BillingClient client, SetupListener setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.connectionState = 2;
        client.productDetailsSupported = true;
        client.acknowledgeSupported = true;
        setupListener.run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
    }
}
