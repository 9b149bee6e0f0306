// Stands in for the ads SDK (Google Mobile Ads, not served): makes network calls.
package app.webview;

public class CallFactory {
    public CallFactory(NameSource names, ConfigFactory config) {
    }
}
