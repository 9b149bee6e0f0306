// Stands in for the ads SDK (Google Mobile Ads, not served): the settings of an ad session.
package app.webview;

public interface SessionConfig {
}
