// Stands in for the ads SDK (Google Mobile Ads, not served): an action on a remote listener.
package app.webview;

public interface RemoteAction {
}
