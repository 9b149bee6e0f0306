package f3;

import helpers.PrefsManager;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;

/** Tells the start screen whether the remove-ads purchase is owned, from the app's purchase flag. */
public class PurchaseManager {
    public final PrefsManager preferences;

    public PurchaseManager(StartActivity activity) {
        preferences = new PrefsManager(activity);
    }

    public boolean isPurchased() {
        return !preferences.isAdsEnabled();
    }
}
