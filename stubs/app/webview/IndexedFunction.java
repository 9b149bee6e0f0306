// Stands in for the ads SDK (Google Mobile Ads, not served): a step that asks a signal source.
package app.webview;

public class IndexedFunction {
    public IndexedFunction(SourceProvider source, int kind, RequestParams request) {
    }
}
