/*
 * Log record of position, time, value and type that implements Parcelable by hand, so it can
 * travel in Bundles and Intents.
 */
package com.pelvovel.Nezam_SuperVision.data.model.SendViewModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiLogVm implements Parcelable {

    public String DspCode;

    public double Lat;

    public double Lng;

    public long Date;

    public String Value;

    public String Type;

    public ApiLogVm(){}

    /**
     * Reads in the same order writeToParcel writes: a string, two doubles, a long, then two
     * strings. Swapping any step would put values into the wrong fields.
     */
    protected ApiLogVm(Parcel in) {
        DspCode = in.readString();
        Lat = in.readDouble();
        Lng = in.readDouble();
        Date = in.readLong();
        Value = in.readString();
        Type = in.readString();
    }

    /**
     * Android uses this static factory to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<ApiLogVm> CREATOR = new Creator<ApiLogVm>() {
        @Override
        public ApiLogVm createFromParcel(Parcel in) {
            return new ApiLogVm(in);
        }

        @Override
        public ApiLogVm[] newArray(int size) {
            return new ApiLogVm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(DspCode);
        parcel.writeDouble(Lat);
        parcel.writeDouble(Lng);
        parcel.writeLong(Date);
        parcel.writeString(Value);
        parcel.writeString(Type);
    }
}
