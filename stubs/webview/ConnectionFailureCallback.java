// Stands in for the ads SDK (Google Mobile Ads, not served): told when the asset cache service cannot be connected.
package webview;

public class ConnectionFailureCallback {
    public ConnectionFailureCallback(int kind, SettableResult result, int code) {
    }
}
