// Stands in for the ads SDK (Google Mobile Ads, not served): makes a network config.
package app.webview;

public class ConfigFactory {
    public ConfigFactory(AppContextSource context, DependencyProvider second,
            DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth,
            DependencyProvider sixth, DependencyProvider seventh, int index) {
    }
}
