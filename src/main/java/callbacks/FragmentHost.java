package callbacks;

import android.content.Context;

import billing.BillingResult;

import consent.FormError;

import helpers.PrefsManager;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

/**
 * Holds the object that a listener acts for, such as the song list fragment whose rows pick a
 * song.
 */
public class FragmentHost {
    public final Object fragment;

    public FragmentHost(Object fragment) {
        this.fragment = fragment;
    }

    /** Held by the splash: no consent form could be loaded, so the splash goes on to its ad step. */
    public void onLoadFailed(FormError error) {
        ((SplashActivity) fragment).showAdThenStart();
    }

    /** Held by the purchase screen: an acknowledged purchase marks the remove-ads purchase owned. */
    public void onAcknowledged(BillingResult result) {
        if (result.responseCode == 0) {
            PrefsManager preferences = new PrefsManager((Context) fragment);
            preferences.editor.putBoolean("djremove_ads", false);
            preferences.editor.commit();
        }
    }
}
