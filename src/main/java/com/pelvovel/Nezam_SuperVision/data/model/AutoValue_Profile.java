/*
 * Sends a Profile through a Parcel and back. writeToParcel writes name as a nested Parcelable,
 * email and hexColor as strings, and dateOfBirth as a Serializable, then bio and avatar with
 * markers. CREATOR reads them back in that same order.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of Profile; the required values are written bare, while bio and avatar carry a
 * null marker (0 means a value follows, 1 means null).
 */
final class AutoValue_Profile extends $AutoValue_Profile {

    AutoValue_Profile(
            Name name,
            String email,
            Date dateOfBirth,
            String hexColor,
            String bio,
            String avatar) {
        super(
                name,
                email,
                dateOfBirth,
                hexColor,
                bio,
                avatar);
    }

    public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
        @Override
        public AutoValue_Profile createFromParcel(Parcel in) {
            // readParcelable needs Name's class loader to recreate the nested name. The Date cast
            // relies on this slot holding what writeSerializable wrote.
            return new AutoValue_Profile(
                    (Name) in.readParcelable(Name.class.getClassLoader()),
                    in.readString(),
                    (Date) in.readSerializable(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Profile[] newArray(int size) {
            return new AutoValue_Profile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on, so the nested name is written under the same conditions as this
        // object.
        dest.writeParcelable(name(), flags);
        dest.writeString(email());
        dest.writeSerializable(dateOfBirth());
        dest.writeString(hexColor());
        if (bio() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(bio());
        }
        if (avatar() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(avatar());
        }
    }
}
