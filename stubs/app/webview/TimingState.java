// Stands in for the ads SDK (Google Mobile Ads, not served): the timing of one ad.
package app.webview;

import java.util.LinkedList;

public class TimingState {
    public final Object lock = new Object();
    public final LinkedList entries = new LinkedList();
    public final TimingTracker tracker = new TimingTracker();
    public long loadTime = -1;
    public long firstClickTime = -1;
    public long renderTime = -1;
    public long requestTime = -1;
    public int showCount;
}
