// Stands in for the ads SDK (Google Mobile Ads, not served): a host of an ad's view.
package host;

public interface ViewHost {
    void setBackgroundColor(int color);
}
