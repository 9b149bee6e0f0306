// Stand-in for Play Billing's maker of log events (not served).
package billing;

import billingsupport.LogEvent;
import billingsupport.StatusEvent;

public class EventFactory {
    public static StatusEvent successEvent(int operation) {
        return new StatusEvent("operation " + operation + " succeeded");
    }

    public static LogEvent failureEvent(int reason, int operation, BillingResult result) {
        return new LogEvent("operation " + operation + " failed, reason " + reason
                + ", response " + result.responseCode);
    }
}
