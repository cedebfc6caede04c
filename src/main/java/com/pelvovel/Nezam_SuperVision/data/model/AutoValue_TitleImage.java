/*
 * Parcels a TitleImage as four ints, the image string and the uploaded int, and CREATOR reads the
 * same six values back in the same order. image has no separate marker int; it goes straight
 * through writeString and readString, which carry a null string themselves.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TitleImage extends $AutoValue_TitleImage {

    AutoValue_TitleImage(
            int titleId,
            int detailId,
            int estateId,
            int projectId,
            String image,
            int uploaded) {
        super(
                titleId,
                detailId,
                estateId,
                projectId,
                image,
                uploaded);
    }

    public static final Parcelable.Creator<AutoValue_TitleImage> CREATOR = new Parcelable.Creator<AutoValue_TitleImage>() {
        @Override
        public AutoValue_TitleImage createFromParcel(Parcel in) {
            return new AutoValue_TitleImage(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readInt());
        }

        @Override
        public AutoValue_TitleImage[] newArray(int size) {
            return new AutoValue_TitleImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleId());
        dest.writeInt(detailId());
        dest.writeInt(estateId());
        dest.writeInt(projectId());
        // With no marker before image, the parcel holds exactly titleId, detailId, estateId,
        // projectId, image and uploaded in sequence, and createFromParcel reads them positionally
        // in that order.
        dest.writeString(image());
        dest.writeInt(uploaded());
    }
}
