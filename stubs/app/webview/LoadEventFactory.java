// Stands in for the ads SDK (Google Mobile Ads, not served): makes a load event.
package app.webview;

public class LoadEventFactory extends DependencyProvider {
    public LoadEventFactory(AppContextModule appContext) {
    }
}
