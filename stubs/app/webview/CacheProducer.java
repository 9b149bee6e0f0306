// Stands in for the ads SDK (Google Mobile Ads, not served): makes the ad cache.
package app.webview;

public class CacheProducer {
    public CacheProducer(DependencyProvider application) {
    }
}
