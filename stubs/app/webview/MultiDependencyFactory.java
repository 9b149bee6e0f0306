// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from eight others.
package app.webview;

public class MultiDependencyFactory extends DependencyProvider {
    public MultiDependencyFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth,
            DependencyProvider sixth, DependencyProvider seventh, DependencyProvider eighth,
            int index) {
    }
}
