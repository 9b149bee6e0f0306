// Stands in for the ads SDK (Google Mobile Ads, not served): makes a viewability tracker.
package app.webview;

public class ViewabilityFactory extends DependencyProvider {
    public ViewabilityFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth,
            DependencyProvider sixth, DependencyProvider seventh, DependencyProvider eighth,
            DependencyProvider ninth, int index) {
    }
}
