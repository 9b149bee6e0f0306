// Stands in for the ads SDK (Google Mobile Ads, not served): gives the remote ad service.
package app.webview;

import android.content.Context;

public class ServiceComponent {
    public Object serviceProvider;

    public ServiceComponent(AdComponent parent, Context context, String adUnitId) {
    }
}
