// Stand-in for the ads SDK's banner view (the code also names it ads.AdMobBannerView and
// w1.j_2): the empty view of BaseBannerView.
package banner;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
