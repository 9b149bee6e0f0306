// Stands in for the ads SDK (Google Mobile Ads, not served): told of an ad's life steps.
package app.webview;

public interface AdLifecycleListener {
    void onAdStarted();
    void onAdPaused();
    void onAdStopped();
    void onAdReady();
    void onWindowFocus(boolean hasFocus);
    void onVisibilityChanged(boolean visible);
}
