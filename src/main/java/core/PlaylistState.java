package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The song picker's settings: the last selected tab, and whether a later visit reopens it.
 */
public class PlaylistState {
    public final SharedPreferences prefs;
    public final String positionKey = "tab_position";
    public final String rememberTabKey = "remember_tab";

    private PlaylistState(Context context) {
        prefs = context.getSharedPreferences("music_prefs", Context.MODE_PRIVATE);
    }

    /** The context keeps its preferences loaded, so a new holder each call costs nothing. */
    public static PlaylistState getInstance(Context context) {
        return new PlaylistState(context);
    }
}
