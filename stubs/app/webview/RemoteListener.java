// Stands in for the ads SDK (Google Mobile Ads, not served): a remote listener.
package app.webview;

import android.os.Parcel;

public interface RemoteListener {
    Parcel obtainData();
    void send(Parcel data, int code);
}
