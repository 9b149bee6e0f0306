// Stand-in for the ads SDK's app-open ad (not served), with its full-screen content callback.
// None is ever loaded.
package adunits;

import android.app.Activity;

import app.webview.FullScreenCallbackHolder;

public class AdHolder {
    public final FullScreenCallbackHolder fullScreenContent = new FullScreenCallbackHolder(null);

    /** Shows the ad; never reached, as no ad loads. */
    public void show(Activity activity) {
    }
}
