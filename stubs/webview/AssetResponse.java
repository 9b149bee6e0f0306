// Stands in for the ads SDK (Google Mobile Ads, not served): a web ad's asset.
package webview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssetResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map headers;
    public final List headerList;
    public final boolean notModified;

    public AssetResponse(int statusCode, byte[] data, Map headers, List headerList, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.headerList = headerList;
        this.notModified = notModified;
    }

    public static List toHeaderList(Map headers) {
        return new ArrayList(headers.entrySet());
    }
}
