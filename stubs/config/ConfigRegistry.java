// Stands in for the ads SDK (Google Mobile Ads, not served): holds the ads code's settings.
package config;

public class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final FlagReader flagReader = new FlagReader();
}
