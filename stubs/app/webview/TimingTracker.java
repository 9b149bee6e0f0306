// Stands in for the ads SDK (Google Mobile Ads, not served): keeps ad timings.
package app.webview;

public class TimingTracker {
    public final Object lock = new Object();
    public final TimingStats stats = new TimingStats();

    public void update(TimingState state) {
    }
}
