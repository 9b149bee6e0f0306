// Stands in for the ads SDK (Google Mobile Ads, not served): gives the view that shows an ad.
package app.webview;

import android.view.View;

public interface ViewProvider {
    View getView();
}
