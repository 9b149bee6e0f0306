// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's extras.
package app.webview;

public interface AdExtras {
}
