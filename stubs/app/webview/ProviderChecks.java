// Stands in for the ads SDK (Google Mobile Ads, not served): checks provided values.
package app.webview;

public class ProviderChecks {
    public static final GeneratorProvider GENERATOR = new GeneratorProvider();

    public static void requireProvided(HostConfig value) {
    }
}
