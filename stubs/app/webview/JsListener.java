// Stands in for the ads SDK (Google Mobile Ads, not served): a listener for messages from an ad's script.
package app.webview;

public interface JsListener {
}
