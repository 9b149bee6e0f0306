// Stands in for the ads SDK (Google Mobile Ads, not served): the ads code's log.
package app.webview;

public class AdLog {
    public static void error(String message, Throwable error) {
    }
}
