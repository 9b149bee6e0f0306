// Stands in for the ads SDK (Google Mobile Ads, not served): told when an ad's response arrives.
package app.webview;

public interface AdInfoListener {
    void onAdInfoReceived(AdInfo params);
    void onAdInfoError(RequestParams error);
}
