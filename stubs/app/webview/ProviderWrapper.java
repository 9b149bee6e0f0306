// Stands in for the ads SDK (Google Mobile Ads, not served): wraps a fixed factory.
package app.webview;

public class ProviderWrapper {
    public static DependencyProvider wrap(StaticFactory factory) {
        return null;
    }
}
