/*
 * Holds one address result in four public, mutable fields and moves it between components through
 * a Parcel. writeToParcel and the Parcel constructor must stay in step, and CREATOR is how Android
 * rebuilds instances.
 */
package calsalio.com.adater;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * An address found: shown by SearchAdapter and handed back to CreateTextActivity as "position".
 */
public class SearchAddressInfo implements Parcelable {
    public String title;
    public String addressName;
    public boolean isChoose;
    public LatLonPoint latLonPoint;

    public SearchAddressInfo(String title, String addressName, boolean isChoose, LatLonPoint latLonPoint) {
        this.title = title;
        this.addressName = addressName;
        this.isChoose = isChoose;
        this.latLonPoint = latLonPoint;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, dropping or
     * reordering a field on one side alone misreads every later value.
     */
    protected SearchAddressInfo(Parcel in) {
        title = in.readString();
        addressName = in.readString();
        // isChoose travels as one byte, 1 for true and 0 for false, and this read treats any
        // nonzero byte as true.
        isChoose = in.readByte() != 0;
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(addressName);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeParcelable(latLonPoint, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchAddressInfo> CREATOR = new Creator<SearchAddressInfo>() {
        @Override
        public SearchAddressInfo createFromParcel(Parcel in) {
            return new SearchAddressInfo(in);
        }

        @Override
        public SearchAddressInfo[] newArray(int size) {
            return new SearchAddressInfo[size];
        }
    };
}
