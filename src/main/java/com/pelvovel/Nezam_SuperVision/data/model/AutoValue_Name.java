/*
 * Turns a Name into a Parcel as two bare strings, first and then last, and rebuilds it through
 * CREATOR by reading them in the same order.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Name; both parts are required, so neither carries a null marker.
 */
final class AutoValue_Name extends $AutoValue_Name {

    AutoValue_Name(
            String first,
            String last) {
        super(
                first,
                last);
    }

    public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
        @Override
        public AutoValue_Name createFromParcel(Parcel in) {
            // Reads first before last, the order writeToParcel uses. Swapping either side would
            // silently swap the two parts.
            return new AutoValue_Name(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Name[] newArray(int size) {
            return new AutoValue_Name[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first());
        dest.writeString(last());
    }
}
