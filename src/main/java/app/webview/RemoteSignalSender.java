/*
 * Resolves a remote ad service once at construction. It forwards a load request to that service
 * and, on finish, registers a show callback and asks it to show; remote failures are only logged.
 */
package app.webview;

import android.content.Context;
import android.os.RemoteException;

import client.RequestParcel;
import wrap.Wrapper;

/**
 * Forwards load and show calls to a remote ad service.
 */
public final class RemoteSignalSender implements SignalSender {
    public final long timeout;

    public final SignalCallback listenerRef;

    public final RemoteAdService remote;

    /**
     * The service comes from a ServiceComponent built on the config's parent, not on config
     * itself, and it is fetched eagerly through get().
     */
    public RemoteSignalSender(long timeout, Context context, SignalCallback listenerRef, AdComponent config, String adUnitId) {
        this.timeout = timeout;
        this.listenerRef = listenerRef;
        AdComponent adConfig = config.parent;
        ServiceComponent query = new ServiceComponent(adConfig, context, adUnitId);
        LazyProvider client = (LazyProvider) query.serviceProvider;
        this.remote = (RemoteAdService) client.get();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void sendRequest(RequestParcel baseAdRequest) {
        // A RemoteException is logged and not rethrown, so the caller gets no sign that the call
        // failed.
        try {
            this.remote.loadAd(baseAdRequest, new LoadCallback(this));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onFinish() {
        try {
            // The callback is set before show is called, so events raised by show can reach it.
            this.remote.setCallback(new ShowCallback(this));
            this.remote.show(new Wrapper(null));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
