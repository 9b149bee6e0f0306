// Stand-in for the ads SDK's logger (not served).
package app.webview;

import android.util.Log;

public class Me {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
