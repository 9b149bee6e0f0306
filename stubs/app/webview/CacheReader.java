// Stands in for the ads SDK (Google Mobile Ads, not served): reads the ad cache.
package app.webview;

public class CacheReader {
    public CacheReader(CacheStore store, DependencyProvider reader) {
    }
}
