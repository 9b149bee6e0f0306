// Stands in for the ads SDK (Google Mobile Ads, not served): told of a message from an ad source.
package app.webview;

public interface AdMessageListener {
    void onAdMessage(AdSource source, String first, String second);
}
