// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from one other.
package app.webview;

public class SingleDependencyFactory extends DependencyProvider {
    public SingleDependencyFactory(DependencyProvider source, int index) {
    }
}
