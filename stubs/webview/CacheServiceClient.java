// Stands in for the ads SDK (Google Mobile Ads, not served): a client of the remote asset cache service.
package webview;

import android.content.Context;
import android.os.Looper;

public class CacheServiceClient {
    public CacheServiceClient(Context context, Looper looper, ConnectionCallback connected, ConnectionFailureCallback failed, int kind) {
    }

    public void connect() {
    }
}
