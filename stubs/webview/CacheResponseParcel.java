// Stands in for the ads SDK (Google Mobile Ads, not served): an answer of the remote asset cache.
package webview;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheResponseParcel {
    public static final Parcelable.Creator<CacheResponseParcel> CREATOR = new Parcelable.Creator<CacheResponseParcel>() {
        @Override
        public CacheResponseParcel createFromParcel(Parcel parcel) {
            CacheResponseParcel response = new CacheResponseParcel();
            response.isError = parcel.readInt() != 0;
            response.errorMessage = parcel.readString();
            response.statusCode = parcel.readInt();
            response.data = parcel.createByteArray();
            response.headerNames = parcel.createStringArray();
            response.headerValues = parcel.createStringArray();
            response.notModified = parcel.readInt() != 0;
            return response;
        }

        @Override
        public CacheResponseParcel[] newArray(int size) {
            return new CacheResponseParcel[size];
        }
    };

    public boolean isError;
    public String errorMessage;
    public int statusCode;
    public byte[] data;
    public String[] headerNames;
    public String[] headerValues;
    public boolean notModified;
}
