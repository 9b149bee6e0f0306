// Stands in for the ads SDK (Google Mobile Ads, not served): routes renders.
package app.webview;

public class RenderRouter {
    public RenderRouter(DependencyProvider consent, LoggingSource logging,
            UserAgentProvider userAgent, RendererRegistry renderers, DependencyProvider adRequest,
            DependencyProvider session, DeviceInfoSource device, DependencyProvider clock,
            AuthFactory auth, RequestFactory requests, DependencyProvider registry) {
    }
}
