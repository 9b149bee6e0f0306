// Stands in for the ads SDK (Google Mobile Ads, not served): providers by key.
package app.webview;

import java.util.LinkedHashMap;

public class KeyedProviderMap {
    public KeyedProviderMap(LinkedHashMap providers) {
    }
}
