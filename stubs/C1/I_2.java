// Stand-in for the ads SDK's remote side of a loaded interstitial (not served), to which the
// full-screen content callback is handed.
package C1;

import android.os.RemoteException;

public interface I_2 {
    void z0(r_2 callback) throws RemoteException;
}
