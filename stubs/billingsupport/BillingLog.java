// Stand-in for Play Billing's logging (not served).
package billingsupport;

import android.util.Log;

public class BillingLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
