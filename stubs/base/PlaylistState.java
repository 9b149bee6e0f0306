// Stand-in for Play Billing's event logger (not served; the code names it base.PlaylistState):
// it writes each event to the log.
package base;

import android.util.Log;

import billing.EventLogger;

import billingsupport.LogEvent;
import billingsupport.StatusEvent;

public class PlaylistState implements EventLogger {
    public void logSuccess(StatusEvent event) {
        Log.d("BillingClient", event.text);
    }

    public void logFailure(LogEvent event) {
        Log.w("BillingClient", event.text);
    }
}
