// Stands in for the ads SDK (Google Mobile Ads, not served): makes a renderer delegate.
package app.webview;

public class RendererDelegateFactory extends DependencyProvider {
    public RendererDelegateFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth,
            int index) {
    }
}
