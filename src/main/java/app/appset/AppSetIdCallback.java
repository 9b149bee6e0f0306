package app.appset;

public final class AppSetIdCallback extends AppSetCallbackStub {
    public final l2.f_2 completionSource;

    public AppSetIdCallback(l2.f_2 completionSource) {
        super();
        this.completionSource = completionSource;
        // Registers this object under the callback descriptor, so in-process lookups return it
        // directly.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
