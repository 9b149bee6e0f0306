package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binder client for the app set service. It names the remote interface and the start action, and
 * wraps the returned binder in AppSetServiceProxy.
 */
public final class AppSetClient extends T1.i_2 {
    @Override // T1.i_2
    public final int h() {
        // The same number is the minimum version that AppSetApiClient.a checks before it calls the
        // service.
        return 212800000;
    }

    @Override // T1.i_2
    public final IInterface j(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This is non-null only when the service object lives in this process.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override // T1.i_2
    public final Q1.d_2[] l() {
        return O1.e_2.b;
    }

    @Override // T1.i_2
    public final String p() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override // T1.i_2
    public final String q() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override // T1.i_2
    public final boolean r() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int serviceId, T1.f_2 clientSettings, S1.c_2 connectionCallbacks, S1.h_2 connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
