// Stands in for the ads SDK (Google Mobile Ads, not served): the settings of the ad host.
package app.webview;

public interface HostConfig {
}
