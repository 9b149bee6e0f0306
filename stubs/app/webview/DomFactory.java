// Stands in for the ads SDK (Google Mobile Ads, not served): makes the page reader.
package app.webview;

public class DomFactory {
    public DomFactory(FormatterFactory formatter, CallFactory calls, DependencyProvider consent,
            RequestFactory requests, LoggingSource logging, DependencyProvider network,
            DependencyProvider dispatcher, AppContextSource context) {
    }
}
