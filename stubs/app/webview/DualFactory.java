// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from two others.
package app.webview;

public class DualFactory extends DependencyProvider {
    public DualFactory(DependencyProvider first, DependencyProvider second, int index) {
    }
}
