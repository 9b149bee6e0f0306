// Stands in for the ads SDK (Google Mobile Ads, not served): holds an ad's listener settings.
package app.webview;

public interface StateHolder {
    void setAdListenerConfig(ListenerConfig listener);
    ListenerConfig getAdListenerConfig();
}
