// Stands in for the ads SDK (Google Mobile Ads, not served): wraps another object.
package app.webview;

public class WrapperFactory extends DependencyProvider {
    public WrapperFactory(DependencyProvider source, int index) {
    }
}
