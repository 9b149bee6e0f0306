// Stands in for the ads SDK (Google Mobile Ads, not served): the kinds of signal source.
package app.webview;

public enum SourceType {
    SIGNALS,
    RENDERER
}
