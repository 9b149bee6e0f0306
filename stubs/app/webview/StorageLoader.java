// Stands in for the ads SDK (Google Mobile Ads, not served): loads the ad storage.
package app.webview;

public class StorageLoader extends DependencyProvider {
    public StorageLoader(DependencyProvider storage) {
    }
}
