// Stands in for the ads SDK (Google Mobile Ads, not served): a listener of ad events.
package app.webview;

public interface AdEventListener {
}
