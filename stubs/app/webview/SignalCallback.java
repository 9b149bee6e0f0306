// Stands in for the ads SDK (Google Mobile Ads, not served): a callback of an ad request.
package app.webview;

public interface SignalCallback {
}
