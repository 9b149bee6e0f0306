// Stands in for the ads SDK (Google Mobile Ads, not served): a listener of a web ad.
package app.webview;

public interface WebAdListener {
}
