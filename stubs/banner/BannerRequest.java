// Stand-in for the ads SDK's ad request (the code also names it ads.AdRequestWrapper,
// adrequests.AdRequestWrapper and w1.g_2). No request is ever sent, so it keeps nothing.
package banner;

public class BannerRequest {
    public BannerRequest(BannerRequestBuilder builder) {
    }
}
