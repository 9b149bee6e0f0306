/*
 * Computes the rectangles that make up one button in a row of fixed-width columns, with the
 * button's shape chosen by PatternKind.index.
 */
package autoplay.layout;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;

import pattern.PatternKind;

public final class ButtonRectLayout {
    public int count;
    public ArrayList secondRow;
    public ArrayList firstRow;
    public Context mContext;
    public float scale;
    public int spacing;
    public int height;
    public int top;
    public int columnWidth;

    public final Rect[] computeRects(int item, int i, int type) {
        // the first item is shifted by five columns
        int offset = item == 0 ? 5 : 0;
        // Index 0 gives a short strip spacing/2 wide from top down, then the rest of the column
        // full height. Index 1 also cuts a spacing/2 strip from the right edge. Index 2 uses a
        // full-height main part with only a right-side strip. Example: columnWidth 40, spacing 10,
        // item 1, i 0, index 1 gives spans of 80 to 85, 85 to 115 and 115 to 120.
        switch (PatternKind.index(type)) {
            case 0:
                return new Rect[]{
                        new Rect(columnWidth * ((item * 7) - 5 + offset + i), top, columnWidth * ((item * 7) - 5 + offset + i) + spacing / 2, height),
                        new Rect(columnWidth * ((item * 7) - 5 + offset + i) + spacing / 2, 0, columnWidth * ((item * 7) - 4 + offset + i), height)};
            case 1:
                return new Rect[]{
                        new Rect(columnWidth * ((item * 7) - 5 + offset + i), top, columnWidth * ((item * 7) - 5 + offset + i) + spacing / 2, height),
                        new Rect(columnWidth * ((item * 7) - 5 + offset + i) + spacing / 2, 0, columnWidth * ((item * 7) - 4 + offset + i) - spacing / 2, height),
                        new Rect(columnWidth * ((item * 7) - 4 + offset + i) - spacing / 2, top, columnWidth * ((item * 7) - 4 + offset + i), height)};
            case 2:
                return new Rect[]{
                        new Rect(columnWidth * ((item * 7) - 5 + offset + i), 0, columnWidth * ((item * 7) - 4 + offset + i) - spacing / 2, height),
                        new Rect(columnWidth * ((item * 7) - 4 + offset + i) - spacing / 2, top, columnWidth * ((item * 7) - 4 + offset + i), height)};
        }
        // Any other index yields null, so callers must check for it before using the array.
        return null;
    }
}
