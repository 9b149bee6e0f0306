// Stands in for the ads SDK (Google Mobile Ads, not served): draws an ad.
package app.webview;

public interface AdRenderer {
}
