// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from the ad storage.
package app.webview;

public class AdStorageFactory extends DependencyProvider {
    public AdStorageFactory(DependencyProvider storage, int index) {
    }
}
