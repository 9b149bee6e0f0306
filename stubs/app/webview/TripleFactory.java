// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from three others.
package app.webview;

public class TripleFactory extends DependencyProvider {
    public TripleFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, int index) {
    }
}
