package app.listeners;

import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.Ka;
import app.webview.Me;

import C1.I_2;
import C1.r_2;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.SplashActivity;

/**
 * The kind value selects the owner: 0 is a MainActivity interstitial load, and any other value is
 * a SplashActivity load.
 */
public final class SplashAdLoadCallback extends y1.a_2 {
    public final int kind;
    public final AppCompatActivity activity;

    public SplashAdLoadCallback(AppCompatActivity a, int kind) {
        this.kind = kind;
        this.activity = a;
    }

    @Override
    public final void u(w1.m_2 error) {
        switch (kind) {
            case 0:
                ((MainActivity) activity).interstitialAd = null;
                return;

            // On failure the splash still calls goToStart.
            default:
                ((SplashActivity) activity).goToStart();
        }
    }

    @Override
    public final void v(Object ad) {
        switch (kind) {
            case 0:
                G1.a_2 loaded = (G1.a_2) ad;
                ((MainActivity) activity).interstitialAd = loaded;
                AppOpenAdCallback adCallback = new AppOpenAdCallback(0, this);
                try {
                    I_2 dispatcher = ((Ka) loaded).c;
                    // The completion callback is attached only when a dispatcher exists. A
                    // RemoteException is logged, and the ad stays stored.
                    if (dispatcher != null) dispatcher.z0(new r_2(adCallback));
                } catch (RemoteException e) {
                    Me.i("#007 Could not call remote method.", e);
                }
                break;

            default:
                G1.a_2 loaded2 = (G1.a_2) ad;
                SplashActivity sa = (SplashActivity) activity;
                // Both the load and failure paths call goToStart, so startup proceeds whatever the
                // ad result. Here it runs before the ad receives the activity.
                sa.goToStart();
                loaded2.show(sa);
                break;
        }
    }
}
