// Stands in for the ads SDK (Google Mobile Ads, not served): receives messages of an ad source.
package app.webview;

public interface MessageReceiver {
    void onMessage(AdSource source, String first, String second);
}
