// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object bound to the app context.
package app.webview;

public class ContextBoundFactory extends DependencyProvider {
    public ContextBoundFactory(AppContextModule appContext, DependencyProvider source, int index) {
    }
}
