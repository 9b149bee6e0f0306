// Stands in for the ads SDK (Google Mobile Ads, not served): makes connection requests.
package app.webview;

public class ConnectionRequestFactory {
    public ConnectionRequestFactory(AppContextSource context, DependencyProvider consent,
            DependencyProvider launcher, DependencyProvider placement,
            DependencyProvider viewability, DependencyProvider launch, DependencyProvider renderers,
            DependencyProvider config, DependencyProvider loadTimeout,
            DependencyProvider dispatcher, RendererSelectorFactory selector) {
    }
}
