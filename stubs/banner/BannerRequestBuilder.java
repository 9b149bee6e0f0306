// Stand-in for the ads SDK's ad request builder (the code also names it ads.AdRequestBuilder,
// adrequests.AdRequestBuilder and w1.f_2). No request is ever sent, so it keeps nothing.
package banner;

import android.os.Bundle;

public class BannerRequestBuilder {
    public BannerRequestBuilder addExtras(Bundle extras) {
        return this;
    }
}
