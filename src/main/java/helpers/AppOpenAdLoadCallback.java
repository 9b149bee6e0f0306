package helpers;

import android.util.Log;

import adunits.AdHolder;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.AppOpenManager;

/** The app-open ad's load callback: a loaded ad is kept by the manager with its load time. */
public class AppOpenAdLoadCallback extends AdLoadCallback<AdHolder> {
    public final AppOpenManager manager;

    public AppOpenAdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenManager", "Ad failed to load.");
    }

    @Override
    public void onAdLoaded(AdHolder ad) {
        manager.adHolder = ad;
        manager.loadTime = new Date().getTime();
    }
}
