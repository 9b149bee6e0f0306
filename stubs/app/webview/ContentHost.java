// Stands in for the ads SDK (Google Mobile Ads, not served): gives the context an ad runs in.
package app.webview;

import android.app.Activity;
import android.content.Context;

public interface ContentHost {
    Activity getActivity();
    Context getContext();
}
