// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's listener settings.
package app.webview;

public interface ListenerConfig {
}
