package ads;

import android.app.Activity;

import consent.ConsentComponent;

import helpers.PrefsManager;

/**
 * The app's consent helper: tells a screen whether it may request ads.
 */
public class ConsentManager {
    public final Activity activity;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    /** Asks the consent SDK's consent information, the one that the splash's consent step updates. */
    public boolean canRequestAds() {
        return ConsentComponent.getInstance(activity).consentInformationProvider.get().canRequestAds();
    }

    /** The purchase check: true while the remove-ads purchase is not owned (the app's purchase flag). */
    public boolean requiresPurchase() {
        return new PrefsManager(activity).isAdsEnabled();
    }
}
