// Stand-in for the ads SDK's ad request (not served). No request is ever sent, so it keeps
// nothing.
package banner;

public class BannerRequest {
    public BannerRequest(BannerRequestBuilder builder) {
    }
}
