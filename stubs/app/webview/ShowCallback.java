// Stands in for the ads SDK (Google Mobile Ads, not served): a callback of an ad show.
package app.webview;

public class ShowCallback {
    public ShowCallback(RemoteSignalSender sender) {
    }
}
