/*
 * Routes full-screen ad events for two flows chosen by kind: an interstitial shown from
 * MainActivity, and an app-open ad managed by AppOpenManager. For an interstitial, showing clears
 * the activity's stored ad. Dismissal loads a fresh interstitial through a new
 * InterstitialLoadCallback of kind 0, which attaches a new instance of this class once loaded, and
 * then opens a screen chosen by the activity's storedState. For an app-open ad, isShowingAd is
 * raised on show and lowered on dismissal, where the manager's held ad is dropped and loadAd is
 * called again.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import banner.BannerRequestBuilder;
import banner.BannerRequest;
import adstate.AdState;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.BeatMixActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DjMixerActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainLaunchpadActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.RealInstrumentActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.AppOpenManager;

/**
 * The kind value selects what ctx must be: 0 expects an InterstitialLoadCallback whose activity is a
 * MainActivity, and any other value expects an AppOpenManager. A mismatched ctx throws
 * ClassCastException on the first callback.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Fixed at construction, and every callback switches on it, so one instance serves only one
     * flow.
     */
    public final int kind;
    /**
     * For kind 0, onAdFailedToShowFullScreenContent never casts it, so a failure to show does not
     * expose a wrong ctx type.
     */
    public final Object ctx;

    public FullScreenAdCallback(int kind, Object ctx) {
        this.kind = kind;
        this.ctx = ctx;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                // The activity is reached through the load callback that built this instance, so
                // the reload and the navigation use that same MainActivity.
                InterstitialLoadCallback cb = (InterstitialLoadCallback) ctx;
                MainActivity a = (MainActivity) cb.activity;
                BannerRequestBuilder adRequest = new BannerRequestBuilder();
                // The reload starts before any navigation and whatever storedState holds; its
                // result reaches MainActivity.interstitialAd through the new callback's
                // onAdLoaded.
                InterstitialAd.load(a, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        new BannerRequest(adRequest),
                        new InterstitialLoadCallback(a, 0));
                // storedState picks the destination: 1 DjMixerActivity, 2 BeatMixActivity, 3
                // LoopMakerActivity, 4 RealInstrumentActivity, 5 MainLaunchpadActivity. Any other
                // value, such as 0, opens nothing. The checks are separate ifs, but they test
                // distinct values, so at most one screen starts.
                if (a.storedState == 1) {
                    Intent intent = new Intent(a, DjMixerActivity.class);
                    intent.addFlags(67108864);
                    a.startActivity(intent);
                }
                if (a.storedState == 2) {
                    Intent intent = new Intent(a, BeatMixActivity.class);
                    intent.addFlags(67108864);
                    a.startActivity(intent);
                }
                if (a.storedState == 3) {
                    Intent intent = new Intent(a, LoopMakerActivity.class);
                    intent.addFlags(67108864);
                    a.startActivity(intent);
                }
                if (a.storedState == 4) {
                    Intent intent = new Intent(a, RealInstrumentActivity.class);
                    intent.addFlags(67108864);
                    a.startActivity(intent);
                }
                if (a.storedState == 5) {
                    Intent intent = new Intent(a, MainLaunchpadActivity.class);
                    intent.addFlags(67108864);
                    a.startActivity(intent);
                }
                return;
            default:
                // The held ad is cleared and isShowingAd lowered before loadAd runs, so the load
                // begins with no ad held and none marked as showing.
                AppOpenManager manager = (AppOpenManager) ctx;
                manager.adHolder = null;
                AppOpenManager.isShowingAd = false;
                manager.loadAd();
                // This shared static flag is set to 1 after an app-open ad closes and is never
                // reset in this class.
                AdState.appOpenAdClosed = 1;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                InterstitialLoadCallback cb = (InterstitialLoadCallback) ctx;
                ((MainActivity) cb.activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                // Set here and cleared in onAdDismissedFullScreenContent's default branch, so it stays
                // true between those two callbacks.
                AppOpenManager.isShowingAd = true;
                return;
        }
    }
}
