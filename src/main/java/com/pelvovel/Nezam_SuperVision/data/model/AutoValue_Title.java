/*
 * Parcels a Title as id, title, answer, comment, image and uploaded, in that order. The three ints
 * are written directly, and each string sits behind a marker int: 0 when a value follows, 1 when
 * it is null. CREATOR reads the same sequence back into the constructor.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Title extends $AutoValue_Title {

    AutoValue_Title(
            int id,
            String title,
            int answer,
            String comment,
            String image,
            int uploaded) {
        super(
                id,
                title,
                answer,
                comment,
                image,
                uploaded);
    }

    public static final Parcelable.Creator<AutoValue_Title> CREATOR = new Parcelable.Creator<AutoValue_Title>() {
        @Override
        public AutoValue_Title createFromParcel(Parcel in) {
            return new AutoValue_Title(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt());
        }

        @Override
        public AutoValue_Title[] newArray(int size) {
            return new AutoValue_Title[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        if (title() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        dest.writeInt(answer());
        if (comment() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(comment());
        }
        if (image() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(image());
        }
        // uploaded comes last with no marker. CREATOR's final readInt lands on it only if every
        // earlier marker was followed by its string exactly when it was 0.
        dest.writeInt(uploaded());
    }
}
