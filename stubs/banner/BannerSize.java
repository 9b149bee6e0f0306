// Stand-in for the ads SDK's banner size (not served). No ad is ever shown, so it holds nothing.
package banner;

import android.content.Context;

public class BannerSize {
    /** The size of a banner as wide as the given width in dp. */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }
}
