// Stands in for the ads SDK (Google Mobile Ads, not served): makes third-party renderers.
package app.webview;

public class ThirdPartyRendererFactory extends DependencyProvider {
    public ThirdPartyRendererFactory(DependencyProvider consent, DependencyProvider interstitial,
            DependencyProvider thirdParty, HandlerFactory handler) {
    }
}
