// Stands in for the ads SDK (Google Mobile Ads, not served): reports ad events.
package app.webview;

import java.util.Map;

public interface EventReporter {
    void report(Map event);
}
