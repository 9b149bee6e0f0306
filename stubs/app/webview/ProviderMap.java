// Stands in for the ads SDK (Google Mobile Ads, not served): providers by key.
package app.webview;

import java.util.LinkedHashMap;

public class ProviderMap extends DependencyProvider {
    public static final int SIZE_HINT = 0;

    public ProviderMap(LinkedHashMap providers) {
    }
}
