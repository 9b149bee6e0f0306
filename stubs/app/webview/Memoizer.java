// Stands in for the ads SDK (Google Mobile Ads, not served): keeps the object a provider made.
package app.webview;

public class Memoizer {
    public static LazyProvider memoize(LazyProvider provider) {
        return provider;
    }
}
