// Stands in for the ads SDK (Google Mobile Ads, not served): one showing of an ad.
package app.webview;

public class TimingEntry {
    public final TimingState state;
    public long startTime = -1;
    public long endTime = -1;

    public TimingEntry(TimingState state) {
        this.state = state;
    }
}
