// Stands in for the ads SDK (Google Mobile Ads, not served): an action on a listener.
package app.webview;

public interface ListenerAction {
    void dispatch(Object listener);
}
