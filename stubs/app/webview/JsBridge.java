// Stands in for the ads SDK (Google Mobile Ads, not served): a bridge between an ad's script and its host.
package app.webview;

public interface JsBridge {
}
