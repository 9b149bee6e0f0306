// Stands in for the ads SDK (Google Mobile Ads, not served): makes maps.
package app.webview;

import java.util.LinkedHashMap;

public class MapUtil {
    public static LinkedHashMap newLinkedHashMap(int size) {
        return null;
    }
}
