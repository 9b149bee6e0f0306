// Stands in for the ads SDK (Google Mobile Ads, not served): a request to the remote asset cache.
package webview;

public class CacheRequestParcel {
    public final String url;
    public final String[] headerNames;
    public final String[] headerValues;

    public CacheRequestParcel(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }
}
