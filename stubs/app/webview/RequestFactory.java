// Stands in for the ads SDK (Google Mobile Ads, not served): makes ad requests.
package app.webview;

public class RequestFactory extends DependencyProvider {
    public RequestFactory(AppContextModule appContext) {
    }
}
