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
}
