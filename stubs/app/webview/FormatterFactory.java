// Stands in for the ads SDK (Google Mobile Ads, not served): makes the formatter.
package app.webview;

public class FormatterFactory {
    public FormatterFactory(ProviderSet formatters) {
    }
}
