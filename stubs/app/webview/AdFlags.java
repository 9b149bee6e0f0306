// Stands in for the ads SDK (Google Mobile Ads, not served): the flags that the ads code and the asset cache client read.
package app.webview;

public class AdFlags {
    public static final Flag signalSourceKeys = new Flag();
    public static final Flag recordResponseCode = new Flag();
    public static final Flag remoteCacheTimeoutMs = new Flag();
}
