package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's purchase flag, in the "pref_ads" preferences: "djremove_ads" stays true while the
 * remove-ads purchase is not owned, and the purchase screen sets it false once it is.
 */
public class PrefsManager {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** True while the remove-ads purchase is not owned. */
    public boolean isAdsEnabled() {
        return prefs.getBoolean("djremove_ads", true);
    }
}
