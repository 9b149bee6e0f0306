package ads;

import android.app.Activity;

/**
 * The app's consent helper: tells a screen whether it may request ads.
 */
public class ConsentManager {
    public final Activity activity;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    /** Consent is not required, so ads may be requested. */
    public boolean canRequestAds() {
        return true;
    }
}
