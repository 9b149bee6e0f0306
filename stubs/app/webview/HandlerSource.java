// Stands in for the ads SDK (Google Mobile Ads, not served): gives the network handler.
package app.webview;

public class HandlerSource extends DependencyProvider {
    public HandlerSource(DependencyProvider networkHandler) {
    }
}
