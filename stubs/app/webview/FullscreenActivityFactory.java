// Stands in for the ads SDK (Google Mobile Ads, not served): makes the full-screen ad activity.
package app.webview;

public interface FullscreenActivityFactory {
}
