// Stands in for the ads SDK (Google Mobile Ads, not served): makes a filter.
package app.webview;

public class FilterFactory extends DependencyProvider {
    public FilterFactory(AppContextSource context, DependencyProvider filter) {
    }
}
