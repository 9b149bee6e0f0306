// Stands in for the ads SDK (Google Mobile Ads, not served): told when an ad is clicked.
package client;

public interface AdClickListener {
    void onAdClicked();
}
