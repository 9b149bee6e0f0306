// Stands in for the ads SDK (Google Mobile Ads, not served): the remote ad service.
package app.webview;

import android.os.RemoteException;
import client.RequestParcel;
import wrap.Wrapper;

public interface RemoteAdService {
    void loadAd(RequestParcel request, LoadCallback callback) throws RemoteException;
    void setCallback(ShowCallback callback) throws RemoteException;
    void show(Wrapper activity) throws RemoteException;
}
