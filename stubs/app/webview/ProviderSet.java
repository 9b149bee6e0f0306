// Stands in for the ads SDK (Google Mobile Ads, not served): a set of providers.
package app.webview;

public class ProviderSet extends DependencyProvider {
    public static ProviderSetBuilder builder(int adds, int addAlls) {
        return null;
    }
}
