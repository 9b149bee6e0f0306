// Stands in for the ads SDK (Google Mobile Ads, not served): makes a handler from three others.
package app.webview;

public class HandlerFactory extends DependencyProvider {
    public HandlerFactory(DependencyProvider first, DependencyProvider second,
            DependencyProvider third, int index) {
    }
}
