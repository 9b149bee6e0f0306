// Stand-in for the ads SDK's banner view base (not served): a plain empty view (an empty
// FrameLayout, so it takes no room). No ad ever loads.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize size) {
    }

    /** Loads nothing; a banner has no listener to tell of the failure. */
    public void load(BannerRequest request) {
    }
}
