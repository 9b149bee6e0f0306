// Stands in for the ads SDK (Google Mobile Ads, not served): makes the ad pipeline.
package app.webview;

public class AdPipelineFactory extends DependencyProvider {
    public AdPipelineFactory(RendererFactory renderers, RequestFactory requests,
            DependencyProvider consent, WebViewSettings settings,
            ConnectionRequestFactory connections, DependencyProvider monitors, ValueProvider extra,
            AssetFactory assets, RenderRouter router, NetworkHandlerFactory network,
            DependencyProvider loadTimeout, RendererCallFactory calls, DomFactory dom) {
    }
}
