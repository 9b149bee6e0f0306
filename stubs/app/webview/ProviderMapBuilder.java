// Stands in for the ads SDK (Google Mobile Ads, not served): builds a map of providers.
package app.webview;

public class ProviderMapBuilder {
    public ProviderMapBuilder(int size) {
    }

    public void put(String key, DependencyProvider provider) {
    }

    public ProviderMap build() {
        return null;
    }
}
