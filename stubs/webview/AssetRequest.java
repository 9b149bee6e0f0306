// Stands in for the ads SDK (Google Mobile Ads, not served): a request for a web ad's asset.
package webview;

import java.util.HashMap;
import java.util.Map;

public class AssetRequest {
    public String url;
    public final Map<String, String> headers = new HashMap<>();

    public Map<String, String> getHeaders() {
        return headers;
    }
}
