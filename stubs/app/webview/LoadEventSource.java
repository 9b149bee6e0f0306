// Stands in for the ads SDK (Google Mobile Ads, not served): gives the load events.
package app.webview;

public class LoadEventSource {
    public LoadEventSource(DependencyProvider listener, DependencyProvider state,
            DependencyProvider auth, DependencyProvider sdkVersion) {
    }
}
