// Stands in for the ads SDK (Google Mobile Ads, not served): the ads code's debug log.
package logging;

public class DebugLog {
    public static void log(String message) {
    }
}
