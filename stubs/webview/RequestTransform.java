// Stands in for the ads SDK (Google Mobile Ads, not served): turns a connection into an asset cache request.
package webview;

public class RequestTransform {
    public final CacheRequestParcel request;

    public RequestTransform(CacheRequestParcel request) {
        this.request = request;
    }
}
