// Stands in for the ads SDK (Google Mobile Ads, not served): an ad's settings.
package config;

public interface AdConfig {
}
