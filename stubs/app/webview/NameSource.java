// Stands in for the ads SDK (Google Mobile Ads, not served): gives names.
package app.webview;

public class NameSource {
    public NameSource(AppContextSource context, DependencyProvider config) {
    }
}
