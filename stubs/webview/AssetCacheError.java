// Stands in for the ads SDK (Google Mobile Ads, not served): an error that the remote asset cache returned.
package webview;

public class AssetCacheError extends RuntimeException {
    public AssetCacheError(String message) {
        super(message);
    }
}
