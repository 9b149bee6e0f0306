// Stands in for the ads SDK (Google Mobile Ads, not served): makes renderer calls.
package app.webview;

public class RendererCallFactory {
    public RendererCallFactory(RendererHandlerFactory handler, DependencyProvider consent) {
    }
}
