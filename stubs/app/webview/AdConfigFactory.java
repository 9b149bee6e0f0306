// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from the ad config.
package app.webview;

public class AdConfigFactory extends DependencyProvider {
    public AdConfigFactory(DependencyProvider config, int index) {
    }
}
