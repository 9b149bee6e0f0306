// Stands in for the ads SDK (Google Mobile Ads, not served): the ads code's log.
package app.webview;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
