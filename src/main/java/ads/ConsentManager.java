package ads;

import android.app.Activity;

import helpers.PrefsManager;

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

    /** The purchase check: true while the remove-ads purchase is not owned (the app's purchase flag). */
    public boolean requiresPurchase() {
        return new PrefsManager(activity).isAdsEnabled();
    }
}
