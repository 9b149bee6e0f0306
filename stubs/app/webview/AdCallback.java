// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's callback.
package app.webview;

public interface AdCallback {
}
