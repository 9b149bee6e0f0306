// Stands in for the ads SDK (Google Mobile Ads, not served): makes a canceller.
package app.webview;

public class CancellerFactory extends DependencyProvider {
    public CancellerFactory(DependencyProvider loadError, DependencyProvider monitor) {
    }
}
