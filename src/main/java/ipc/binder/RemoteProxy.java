/*
 * Client side of a Binder interface that wraps a remote IBinder. transactAndRead sends a parcel
 * with a transaction code and returns the reply parcel.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteInterface, IInterface {
    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * The data parcel is recycled in every case, so callers must not reuse it. The returned reply
     * belongs to the caller, who must recycle it after reading.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that waits for the remote reply.
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply. Such exceptions are
            // runtime exceptions, so the catch below recycles the reply before passing them on.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
