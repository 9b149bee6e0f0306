// Stands in for the ads SDK (Google Mobile Ads, not served): makes renderers.
package app.webview;

public class RendererFactory {
    public RendererFactory(DependencyProvider renderer, DependencyProvider application,
            DependencyProvider executor, RequestFactory requests, StaticFactory entryPoint,
            DependencyProvider dispatcher, DependencyProvider delegate) {
    }
}
