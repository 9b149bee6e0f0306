// Stands in for the ads SDK (Google Mobile Ads, not served): makes the set of adapters.
package app.webview;

public class AdapterSetFactory extends DependencyProvider {
    public AdapterSetFactory(ProviderSet adapters) {
    }
}
