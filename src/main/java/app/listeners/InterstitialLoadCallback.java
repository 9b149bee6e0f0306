/*
 * Receives the result of an interstitial load for one of two screens chosen by kind: 0 for
 * MainActivity, any other value for SplashActivity. For MainActivity, a loaded ad is stored on the
 * activity and given a FullScreenAdCallback of kind 0 that points back to this callback, and a
 * failed load clears the stored ad. For SplashActivity, either outcome calls goToStart, and a
 * loaded ad is then shown on that activity.
 */
package app.listeners;

import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.AdLog;
import app.webview.FullScreenCallbackHolder;
import app.webview.InterstitialAdImpl;
import app.webview.RemoteInterstitialAd;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

public final class InterstitialLoadCallback extends AdLoadCallback<InterstitialAd> {
    public final int kind;
    public final AppCompatActivity activity;

    public InterstitialLoadCallback(AppCompatActivity a, int kind) {
        this.kind = kind;
        this.activity = a;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                ((MainActivity) activity).interstitialAd = null;
                return;

            default:
                ((SplashActivity) activity).goToStart();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0:
                ((MainActivity) activity).interstitialAd = ad;
                FullScreenAdCallback adCallback = new FullScreenAdCallback(0, this);
                try {
                    // The callback is set through the ad's remote object. A null remote leaves the
                    // ad with no callback, and a RemoteException is only logged, so in both cases
                    // the stored ad stays set.
                    RemoteInterstitialAd dispatcher = ((InterstitialAdImpl) ad).remote;
                    if (dispatcher != null) dispatcher.setFullScreenContentCallback(new FullScreenCallbackHolder(adCallback));
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                break;

            default:
                SplashActivity sa = (SplashActivity) activity;
                sa.goToStart();
                ad.show(sa);
                break;
        }
    }
}
