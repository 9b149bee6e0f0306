// Stands in for the ads SDK (Google Mobile Ads, not served): a signal source.
package app.webview;

public interface SourceProvider {
}
