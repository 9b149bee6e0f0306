package app.webview;

/**
 * Small static helpers shared by the screens.
 */
public final class ImageHelper {
    /** Appends a and then b to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
