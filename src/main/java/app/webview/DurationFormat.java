package app.webview;

import java.util.Locale;

/**
 * Formats a play time for display.
 */
public final class DurationFormat {
    /** Milliseconds as m:ss, or as h:mm:ss from one hour on; 61000 gives "1:01". */
    public static String format(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
