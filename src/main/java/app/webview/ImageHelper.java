package app.webview;

import android.graphics.Bitmap;

/**
 * The app's own helpers that many screens share.
 */
public final class ImageHelper {
    // Frees an object taken out of a pool: a Bitmap gives back its pixel memory.
    public static void recycle(Object item) {
        if (item instanceof Bitmap) {
            ((Bitmap) item).recycle();
        }
    }

    /** Appends a and then b to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
