/*
 * Sends a User through a Parcel and back. writeToParcel writes the values in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, since only position identifies
 * each value. The constructor forwards all twelve values to $AutoValue_User unchanged.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of User; the two ints come first and bare, then every string with its null
 * marker, in declaration order.
 */
final class AutoValue_User extends $AutoValue_User {

    AutoValue_User(
            int id,
            int dspMemeberId,
            String regCode,
            String status,
            String img1,
            String img2,
            String password,
            String img3,
            String imgDate,
            String lat,
            String lng,
            String imei) {
        super(
                id,
                dspMemeberId,
                regCode,
                status,
                img1,
                img2,
                password,
                img3,
                imgDate,
                lat,
                lng,
                imei);
    }

    public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
        // Arguments are evaluated left to right, so the first two readInt calls give id and
        // dspMemeberId. From then on, each readInt is a marker read just before the string it
        // guards. Example: if regCode was null, the Parcel holds 1 with no string after it, the
        // condition fails, and the next readInt is the marker for status.
        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            // Each string is preceded by 0 (a value follows) or 1 (null).
            return new AutoValue_User(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeInt(dspMemeberId());
        // For each string, 1 alone means null, and 0 followed by the string means a value. A
        // status of "active" writes 0 then "active".
        if (regCode() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(regCode());
        }
        if (status() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(status());
        }
        if (img1() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img1());
        }
        if (img2() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img2());
        }
        if (password() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(password());
        }
        if (img3() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img3());
        }
        if (imgDate() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(imgDate());
        }
        if (lat() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(lat());
        }
        if (lng() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(lng());
        }
        // imei is written last, matching the last argument read. A new field must go at the same
        // position on both sides.
        if (imei() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(imei());
        }
    }
}
