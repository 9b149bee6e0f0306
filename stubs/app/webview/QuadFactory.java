// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from four others.
package app.webview;

public class QuadFactory extends DependencyProvider {
    public QuadFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, int index) {
    }
}
