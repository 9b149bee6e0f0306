// Stands in for the ads SDK (Google Mobile Ads, not served): a callback of an ad load.
package app.webview;

public class LoadCallback {
    public LoadCallback(RemoteSignalSender sender) {
    }
}
