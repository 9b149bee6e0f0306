// Stands in for the ads SDK (Google Mobile Ads, not served): a source of ads.
package app.webview;

public interface AdSource {
}
