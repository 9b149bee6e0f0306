// Stand-in for Play Billing's success log event (not served).
package billingsupport;

public class StatusEvent {
    public final String text;

    public StatusEvent(String text) {
        this.text = text;
    }
}
