// Stands in for the ads SDK (Google Mobile Ads, not served): gives an object of the ads component.
package app.webview;

public class DependencyProvider {
    public Object get() {
        return null;
    }
}
