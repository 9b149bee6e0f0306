/*
 * Single-method callback that hands its implementer a selected position as an int.
 */
package app.callback;

public interface PositionSelectListener {
    void onSelect(int position);
}
