// Stands in for the ads SDK (Google Mobile Ads, not served): makes the signal sources.
package app.webview;

public class SignalSourceFactory extends DependencyProvider {
    public SignalSourceFactory(DependencyProvider banner, ProviderMap sources) {
    }
}
