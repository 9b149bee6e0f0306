// Stands in for the ads SDK (Google Mobile Ads, not served): builds a set of providers.
package app.webview;

public class ProviderSetBuilder {
    public void add(DependencyProvider provider) {
    }

    public void addAll(DependencyProvider provider) {
    }

    public ProviderSet build() {
        return null;
    }
}
