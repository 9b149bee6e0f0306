// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object from another.
package app.webview;

public class DerivedFactory implements LazyProvider {
    public DerivedFactory(LazyProvider source) {
    }

    @Override
    public Object get() {
        return null;
    }
}
