// Stands in for the ads SDK (Google Mobile Ads, not served): counts of an ad's shows and clicks.
package app.webview;

import client.RequestParcel;

public class TimingStats {
    public final Object lock = new Object();
    public int showCount;
    public int clickCount;

    public void reset() {
        synchronized (lock) {
            showCount = 0;
            clickCount = 0;
        }
    }

    public void recordRequest(RequestParcel request, long time) {
    }
}
