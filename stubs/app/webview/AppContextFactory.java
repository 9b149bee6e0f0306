// Stands in for the ads SDK (Google Mobile Ads, not served): gives the app context of its module.
package app.webview;

public class AppContextFactory extends DependencyProvider {
    public AppContextFactory(AppContextModule appContext) {
    }
}
