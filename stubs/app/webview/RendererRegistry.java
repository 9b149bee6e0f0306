// Stands in for the ads SDK (Google Mobile Ads, not served): the registry of renderers.
package app.webview;

public class RendererRegistry extends DependencyProvider {
    public RendererRegistry(DependencyProvider application) {
    }
}
