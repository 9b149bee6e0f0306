// Stands in for the ads SDK (Google Mobile Ads, not served): makes the renderer handler.
package app.webview;

public class RendererHandlerFactory {
    public RendererHandlerFactory(RendererSource renderers) {
    }
}
