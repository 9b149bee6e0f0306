// Stands in for the ads SDK (Google Mobile Ads, not served): writes values to a parcel.
package app.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
