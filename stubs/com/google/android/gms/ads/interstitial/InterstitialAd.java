// Stand-in for the ads SDK's interstitial ad (not served), through which the app-open ad also
// loads. No ad ever loads: each load reports its failure to its callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import banner.BannerRequest;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** Asks for an ad; none is to be had, so the callback hears of the failure on the main thread. */
    public static void load(Context context, String adUnitId, BannerRequest request, AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No ad to show.")));
    }

    /** Shows a loaded ad; never reached, as no ad loads. */
    public void show(Activity activity) {
    }
}
