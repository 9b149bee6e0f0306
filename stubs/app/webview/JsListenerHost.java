// Stands in for the ads SDK (Google Mobile Ads, not served): registers listeners for messages from an ad's script.
package app.webview;

public interface JsListenerHost {
    void addJsListener(String messageKey, JsListener listener);
}
