// Stand-in for the ads SDK's interstitial ad implementation (not served), with its remote side.
package app.webview;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdImpl extends InterstitialAd {
    public RemoteInterstitialAd remote;
}
