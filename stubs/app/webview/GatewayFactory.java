// Stands in for the ads SDK (Google Mobile Ads, not served): makes a gateway.
package app.webview;

public class GatewayFactory extends DependencyProvider {
    public GatewayFactory(LifecycleModule lifecycle) {
    }
}
