// Stands in for the ads SDK (Google Mobile Ads, not served): an ad request's settings.
package app.webview;

public interface RequestConfig {
}
