// Stand-in for the ads SDK's banner size (the code also names it ads.AdSizes and w1.h_2). No ad
// is ever shown, so it holds nothing.
package banner;

import android.content.Context;

public class BannerSize {
    /** The size of a banner as wide as the given width in dp. */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }
}
