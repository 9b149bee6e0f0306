// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from two linked others.
package app.webview;

public class LinkedFactory extends DependencyProvider {
    public LinkedFactory(DependencyProvider first, DependencyProvider second, int index) {
    }
}
