// Stands in for the ads SDK (Google Mobile Ads, not served): makes names.
package app.webview;

public class NameFactory extends DependencyProvider {
    public NameFactory(PublicKeyFactory keys, MultiDependencyFactory network) {
    }
}
