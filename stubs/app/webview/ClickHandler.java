// Stands in for the ads SDK (Google Mobile Ads, not served): handles ad clicks.
package app.webview;

public interface ClickHandler {
}
