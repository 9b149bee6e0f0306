// Stands in for the ads SDK (Google Mobile Ads, not served): the web view settings.
package app.webview;

public class WebViewSettings {
    public WebViewSettings(ProviderMap first, ProviderMap second) {
    }
}
