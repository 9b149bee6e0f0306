// Stands in for the ads SDK (Google Mobile Ads, not served): makes the renderer selector.
package app.webview;

public class RendererSelectorFactory {
    public RendererSelectorFactory(DependencyProvider config, DependencyProvider renderers,
            DependencyProvider launcher, DependencyProvider viewability) {
    }
}
