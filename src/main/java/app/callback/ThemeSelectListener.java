package app.callback;

/**
 * Callback that delivers one int result.
 */
public interface ThemeSelectListener {
    void onSelect(int i);
}
