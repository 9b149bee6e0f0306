// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from six others.
package app.webview;

public class ComposedFactory extends DependencyProvider {
    public ComposedFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth,
            DependencyProvider sixth, int index) {
    }
}
