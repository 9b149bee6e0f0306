// Stands in for the ads SDK (Google Mobile Ads, not served): an ad request.
package app.webview;

public interface RequestParams {
}
