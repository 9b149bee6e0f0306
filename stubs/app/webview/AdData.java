// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's data.
package app.webview;

public interface AdData {
}
