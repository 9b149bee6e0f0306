// Stands in for the ads SDK (Google Mobile Ads, not served): gives a value it holds.
package app.webview;

public class ValueProvider extends DependencyProvider {
    public static ValueProvider of(Object value) {
        return null;
    }

    public static ValueProvider ofNullable(Object value) {
        return null;
    }
}
