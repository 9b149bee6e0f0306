// Stands in for the ads SDK (Google Mobile Ads, not served): times ad clicks.
package app.webview;

public interface ClickTimer {
}
