// Stands in for the ads SDK (Google Mobile Ads, not served): told when the asset cache service is connected.
package webview;

public class ConnectionCallback {
    public ConnectionCallback(Object client, SettableResult result, int kind) {
    }
}
