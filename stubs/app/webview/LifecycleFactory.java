// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from the lifecycle module.
package app.webview;

public class LifecycleFactory extends DependencyProvider {
    public LifecycleFactory(LifecycleModule lifecycle, int index) {
    }
}
