// Stands in for the ads SDK (Google Mobile Ads, not served): gives renderers.
package app.webview;

public class RendererSource {
    public RendererSource(AppContextSource context, DependencyProvider config) {
    }
}
