// Stands in for the ads SDK (Google Mobile Ads, not served): makes a dispatcher.
package app.webview;

public class DispatcherFactory extends DependencyProvider {
    public DispatcherFactory(AppContextModule appContext) {
    }
}
