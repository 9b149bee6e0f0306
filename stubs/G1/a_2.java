// Stand-in for the ads SDK's interstitial ad (not served), which the splash also loads through as
// appopen.AppOpenAdLoader. No ad ever loads: each load reports its failure to its callback.
package G1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import banner.BannerRequest;

public class a_2 {
    /** Asks for an ad; none is to be had, so the callback hears of the failure on the main thread. */
    public static void a(Context context, String adUnitId, BannerRequest request, y1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.u(new w1.m_2("No ad to show.")));
    }

    /** Shows a loaded ad; never reached, as no ad loads. */
    public void show(Activity activity) {
    }
}
