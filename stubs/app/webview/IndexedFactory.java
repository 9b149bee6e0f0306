// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object of the ads component.
package app.webview;

public class IndexedFactory implements LazyProvider {
    public IndexedFactory(LazyProvider holder, LazyProvider settings, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
