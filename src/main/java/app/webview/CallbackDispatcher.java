/*
 * Routes one event with a source and two strings to a listener chosen by kind. Kinds 0 and 1 call
 * a listener method directly; any other kind packs the data into a Parcel for a remote listener.
 */
package app.webview;

import android.os.Parcel;

/**
 * Delivers a source and two strings to a listener whose type depends on kind.
 */
public final class CallbackDispatcher implements ListenerAction, EventAction, RemoteAction {
    public final AdSource target;

    public final String first;
    public final String second;
    public final int kind;

    public CallbackDispatcher(AdSource target, String first, String second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void dispatch(Object obj) {
        // Each branch casts obj to the listener type for that kind, so an obj that does not match
        // kind throws ClassCastException.
        switch (kind) {
            case 0:
                ((AdMessageListener) obj).onAdMessage(target, first, second);
                break;
            case 1:
             ((MessageReceiver) obj).onMessage(target, first, second);
                break;
            default:
                // Here target must be a SourceInfo. Its id and details are written first, then
                // first and second, so the receiver must read them in that order.
                RemoteListener listener = (RemoteListener) obj;
                SourceInfo source = (SourceInfo) target;
                SourceParcel Parameters = new SourceParcel(source.id, source.details);
                Parcel parcel = listener.obtainData();
                ParcelHelper.writeParcelable(parcel, Parameters);
                parcel.writeString(first);
                parcel.writeString(second);
                listener.send(parcel, 2);
                break;
        }
    }
}
