// Stands in for the ads SDK (Google Mobile Ads, not served): an ad source sent to a remote listener.
package app.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class SourceParcel implements Parcelable {
    public final String id;
    public final String details;

    public SourceParcel(String id, String details) {
        this.id = id;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(details);
    }
}
