// Stands in for the ads SDK (Google Mobile Ads, not served): a result made from another.
package webview;

public class TransformedFuture extends SettableResult {
}
