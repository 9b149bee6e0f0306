// Stand-in for the ads SDK's ad load callback (not served).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(AdT ad);
}
