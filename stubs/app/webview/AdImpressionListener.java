// Stands in for the ads SDK (Google Mobile Ads, not served): told when an ad is drawn.
package app.webview;

public interface AdImpressionListener {
    void onAdRendered();
}
