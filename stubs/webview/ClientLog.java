// Stands in for the ads SDK (Google Mobile Ads, not served): the asset cache client's log.
package webview;

public class ClientLog {
    public static void logMessage(String message) {
    }

    public static void logError(String message, Throwable error) {
    }
}
