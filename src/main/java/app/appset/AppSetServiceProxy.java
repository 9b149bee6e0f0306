package app.appset;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds only the remote binder and adds no transaction methods.
 */
public final class AppSetServiceProxy implements IInterface {
    public final IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public AppSetServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }
}
