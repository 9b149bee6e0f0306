// Stands in for the ads SDK (Google Mobile Ads, not served): details of an ad response.
package app.webview;

public class RequestDetails {
    public int code;
}
