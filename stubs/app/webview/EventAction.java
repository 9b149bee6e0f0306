// Stands in for the ads SDK (Google Mobile Ads, not served): an action on an event listener.
package app.webview;

public interface EventAction {
}
