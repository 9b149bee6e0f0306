// Stands in for the ads SDK (Google Mobile Ads, not served): makes the render provider.
package app.webview;

public class RenderProviderFactory extends DependencyProvider {
    public RenderProviderFactory(AppContextSource context, RenderRouter router,
            DependencyProvider time, CacheStore cache, DeviceInfoSource device) {
    }
}
