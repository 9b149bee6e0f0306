// Stands in for the ads SDK (Google Mobile Ads, not served): receives an ad's events.
package app.webview;

public interface EventTarget {
}
