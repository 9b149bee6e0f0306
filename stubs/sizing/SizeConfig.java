// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's size settings.
package sizing;

public interface SizeConfig {
}
