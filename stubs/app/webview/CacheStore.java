// Stands in for the ads SDK (Google Mobile Ads, not served): the ad cache.
package app.webview;

public class CacheStore {
    public CacheStore(CacheProducer producer, DependencyProvider cache) {
    }
}
