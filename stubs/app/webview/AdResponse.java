// Stands in for the ads SDK (Google Mobile Ads, not served): an ad response.
package app.webview;

public class AdResponse {
    public Object details;
}
