package helpers;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import banner.BannerRequest;
import banner.BannerRequestBuilder;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.AppOpenManager;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.MyApplication;

/**
 * A delayed step of the app-open ad. Kind 1, posted by MyApplication after start, creates the
 * AppOpenManager; kind 0, posted by AppOpenManager.loadAd, requests the app-open ad for it.
 */
public class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new AppOpenManager((MyApplication) owner);
        } else {
            AppOpenManager manager = (AppOpenManager) owner;
            InterstitialAd.load(manager.application, "ca-app-pub-0000000000000000/0000000000",
                    new BannerRequest(new BannerRequestBuilder()), manager.loadCallback);
        }
    }
}
