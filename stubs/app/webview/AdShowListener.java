// Stands in for the ads SDK (Google Mobile Ads, not served): told of the showing of an ad.
package app.webview;

public interface AdShowListener {
    void onAdCompleted(AdEvent event);
    void onAdClosed(AdEvent event);
    void onAdFailed(AdEvent event);
    void onAdDismissed();
    void onAdCollapsed();
    void onAdExpanded();
}
