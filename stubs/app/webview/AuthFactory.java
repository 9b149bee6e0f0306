// Stands in for the ads SDK (Google Mobile Ads, not served): makes the auth handler.
package app.webview;

public class AuthFactory {
    public AuthFactory(AppContextSource context, ProviderSet apis, DependencyProvider dispatcher,
            DependencyProvider auth) {
    }
}
