// Stand-in for the ads SDK's remote side of a loaded interstitial (not served), to which the
// full-screen content callback is handed.
package app.webview;

import android.os.RemoteException;

public interface RemoteInterstitialAd {
    void setFullScreenContentCallback(FullScreenCallbackHolder callback) throws RemoteException;
}
