// Stands in for the ads SDK (Google Mobile Ads, not served): gives the user agent.
package app.webview;

public class UserAgentProvider extends DependencyProvider {
    public UserAgentProvider(DependencyProvider policy) {
    }
}
