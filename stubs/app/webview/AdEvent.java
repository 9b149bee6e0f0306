// Stands in for the ads SDK (Google Mobile Ads, not served): an ad event.
package app.webview;

public interface AdEvent {
}
