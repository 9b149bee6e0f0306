/*
 * Describes one touchable button: how it is drawn, its state and grid position, the rectangles it
 * covers, and the pointer that is pressing it. containsPoint hit-tests a point against those
 * rectangles.
 */
package autoplay.layout;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TouchTarget {

    public Drawable drawable;
    public int type;
    public int state;
    public boolean selected;
    public String string;
    public Rect[] rect;
    public int row;
    public int column;
    /**
     * Starts at -1, which no Android pointer id takes, so it marks that no pointer holds this
     * target.
     */
    public int pointerId = -1;

    public final boolean containsPoint(int x, int y) {
        boolean touchInside = false;
        // Null entries are skipped, but the rect array itself must be set. Rect.contains counts
        // the left and top edges and excludes the right and bottom ones.
        for (Rect rect2 : rect)
            if (rect2!=null && rect2.contains(x, y)) {
                touchInside = true;
                break;
            }
        return touchInside;
    }
}
