// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's options.
package app.webview;

public interface AdOptions {
}
