// Stands in for the ads SDK (Google Mobile Ads, not served): makes the asset loader chain.
package app.webview;

public class AssetFactory {
    public AssetFactory(AssetLoader loader, MultiDependencyFactory network,
            DependencyProvider networkSource, AppContextSource context, LoggingSource logging) {
    }
}
