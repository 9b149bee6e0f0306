package app.appset;

import R1.j_2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class AppSetCallbackStub extends Binder implements IInterface {
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are system transactions and go to Binder first. Lower codes must
        // carry this interface's descriptor, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Transaction 1 delivers the status and the optional app set id info.
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            // Value is unused.
            int ignored = d2.a_2.a;
            // Each parcelable is preceded by an int. A value of 0 means null, and nothing more is
            // read for that value.
            Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
            Parcelable.Creator<O1.d_2> infoCreator = O1.d_2.CREATOR;
            O1.d_2 infoParcel = data.readInt() == 0 ? null : infoCreator.createFromParcel(data);
            // This cast assumes that every concrete subclass is AppSetIdCallback.
            AppSetIdCallback appSetIdCallback = (AppSetIdCallback) this;
            O1.b_2 idInfo = null;
            if (infoParcel != null) {
                idInfo = new O1.b_2(infoParcel.j, infoParcel.k);
            }
            int statusCode = status.j;
            l2.f_2 completionSource = appSetIdCallback.completionSource;
            // A status code of 0 or less completes the task with the info, which may be null. Any
            // positive code fails the task.
            if (statusCode <= 0) {
                completionSource.a.e(idInfo);
            } else {
                R1.d_2 exception = status.l != null ? new j_2(status) : new R1.d_2(status);
                completionSource.a.d(exception);
            }
            return true;
        }
        // Unknown codes report that they were not handled.
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
