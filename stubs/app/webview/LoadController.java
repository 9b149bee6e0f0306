// Stands in for the ads SDK (Google Mobile Ads, not served): loads an ad.
package app.webview;

public interface LoadController {
}
