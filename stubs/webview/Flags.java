// Stands in for the ads SDK (Google Mobile Ads, not served): the flags that the asset cache client reads.
package webview;

public class Flags {
    public static final Flag remoteCacheTimeoutMs = new Flag();
}
