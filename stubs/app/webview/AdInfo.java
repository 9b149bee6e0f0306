// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's response info.
package app.webview;

public class AdInfo {
    public AdResponse response;
}
