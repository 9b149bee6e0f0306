// Stands in for the ads SDK (Google Mobile Ads, not served): gives an object made on first use.
package app.webview;

public interface LazyProvider {
    Object get();
}
