// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's metrics.
package app.webview;

public interface AdMetrics {
}
