// Stand-in for the ads SDK's banner view (not served): the empty view of BaseBannerView.
package banner;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
