// Stands in for the ads SDK (Google Mobile Ads, not served): keeps the object a provider made.
package app.webview;

public class CachedProvider {
    public static DependencyProvider of(DependencyProvider provider) {
        return null;
    }
}
