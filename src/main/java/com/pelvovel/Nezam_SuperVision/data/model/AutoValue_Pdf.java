/*
 * Parcels a Pdf's single link value. writeToParcel writes marker 0 followed by the string when
 * link is present, or only marker 1 when link is null. CREATOR reads the marker first to decide
 * whether a string follows.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Pdf extends $AutoValue_Pdf {

    AutoValue_Pdf(
            String link) {
        super(
                link);
    }

    public static final Parcelable.Creator<AutoValue_Pdf> CREATOR = new Parcelable.Creator<AutoValue_Pdf>() {
        @Override
        public AutoValue_Pdf createFromParcel(Parcel in) {
            return new AutoValue_Pdf(
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Pdf[] newArray(int size) {
            return new AutoValue_Pdf[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (link() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(link());
        }
    }
}
