// Stands in for the ads SDK (Google Mobile Ads, not served): the policy of rewarded ads.
package app.webview;

public class RewardedPolicy {
    public RewardedPolicy(AppContextModule appContext) {
    }
}
