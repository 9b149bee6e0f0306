// Stand-in for the ads SDK's ad request builder (not served). No request is ever sent, so it
// keeps nothing.
package banner;

import android.os.Bundle;

public class BannerRequestBuilder {
    public BannerRequestBuilder addExtras(Bundle extras) {
        return this;
    }
}
