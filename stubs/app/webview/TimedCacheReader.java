// Stands in for the ads SDK (Google Mobile Ads, not served): reads the ad cache with a clock.
package app.webview;

public class TimedCacheReader extends DependencyProvider {
    public TimedCacheReader(DependencyProvider time, CacheReader reader) {
    }
}
