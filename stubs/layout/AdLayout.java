// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's size.
package layout;

public interface AdLayout {
}
