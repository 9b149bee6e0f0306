// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's display.
package app.webview;

public interface AdDisplay {
}
