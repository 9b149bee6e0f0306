// Stands in for the ads SDK (Google Mobile Ads, not served): makes a setting handler.
package app.webview;

public class SettingFactory extends DependencyProvider {
    public SettingFactory(DependencyProvider source, int index) {
    }
}
