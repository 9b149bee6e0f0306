// Stands in for the ads SDK (Google Mobile Ads, not served): makes the network handler.
package app.webview;

public class NetworkHandlerFactory {
    public NetworkHandlerFactory(KeyedProviderMap network, FormatterFactory formatter) {
    }
}
