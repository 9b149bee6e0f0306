// Stands in for the ads SDK (Google Mobile Ads, not served): gives the app context.
package app.webview;

public class AppContextSource extends DependencyProvider {
}
