// Stand-in for the ads SDK's holder of a full-screen content callback (not served).
package app.webview;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallbackHolder {
    public FullScreenContentCallback callback;

    public FullScreenCallbackHolder(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
