// Stands in for the ads SDK (Google Mobile Ads, not served): runs tasks in the background.
package app.webview;

public interface BackgroundExecutor extends TaskExecutor {
}
