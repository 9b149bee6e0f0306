// Stands in for the ads SDK (Google Mobile Ads, not served): gives the logger.
package app.webview;

public class LoggingSource extends DependencyProvider {
}
