// Stand-in for the ads SDK's app-open ad (not served), with its full-screen content callback.
// None is ever loaded.
package adunits;

import android.app.Activity;

import C1.r_2;

public class AdHolder {
    public final r_2 fullScreenContent = new r_2(null);

    /** Shows the ad; never reached, as no ad loads. */
    public void show(Activity activity) {
    }
}
