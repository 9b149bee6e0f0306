// Stands in for the ads SDK (Google Mobile Ads, not served): a callback of a signal step.
package app.webview;

public class IndexedCallback {
    public IndexedCallback(int kind, Object target) {
    }
}
