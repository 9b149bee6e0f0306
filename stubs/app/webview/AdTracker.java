// Stands in for the ads SDK (Google Mobile Ads, not served): tracks an ad.
package app.webview;

public interface AdTracker {
}
