// Stand-in for Play Billing's failure log event (not served).
package billingsupport;

public class LogEvent extends StatusEvent {
    public LogEvent(String text) {
        super(text);
    }
}
