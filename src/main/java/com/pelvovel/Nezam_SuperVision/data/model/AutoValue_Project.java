/*
 * Lets a Project travel through an Android Parcel as thirteen values in a fixed order: id as a
 * bare int, then ten strings and two lists, each behind a marker int that is 0 when a value
 * follows and 1 when it is null. CREATOR reads the values back in exactly that order and passes
 * them straight to the constructor. Adding, removing or reordering a field therefore means
 * changing writeToParcel and createFromParcel together.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Project extends $AutoValue_Project {

    AutoValue_Project(
            int id,
            String owner,
            String projectName,
            String tel,
            String mob,
            String address,
            String vakil,
            String licenseNumber,
            String licenseDate,
            String expireDate,
            String registrationPlaque,
            List<String> licenseImages,
            List<Estate> estates) {
        super(
                id,
                owner,
                projectName,
                tel,
                mob,
                address,
                vakil,
                licenseNumber,
                licenseDate,
                expireDate,
                registrationPlaque,
                licenseImages,
                estates);
    }

    public static final Parcelable.Creator<AutoValue_Project> CREATOR = new Parcelable.Creator<AutoValue_Project>() {
        @Override
        public AutoValue_Project createFromParcel(Parcel in) {
            // Constructor arguments are evaluated left to right, which is what makes each marker
            // read happen just before the string or list it guards. The ten string fields look
            // alike in the stream, so a misordered read would still succeed but would put values
            // into the wrong fields.
            return new AutoValue_Project(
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
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readArrayList(Estate.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_Project[] newArray(int size) {
            return new AutoValue_Project[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id has no marker because it is an int. For id 12, a null owner and projectName "A", the
        // parcel begins 12, 1, 0, "A".
        dest.writeInt(id());
        if (owner() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(owner());
        }
        if (projectName() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(projectName());
        }
        if (tel() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(tel());
        }
        if (mob() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(mob());
        }
        if (address() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (vakil() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(vakil());
        }
        if (licenseNumber() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(licenseNumber());
        }
        if (licenseDate() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(licenseDate());
        }
        if (expireDate() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(expireDate());
        }
        if (registrationPlaque() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(registrationPlaque());
        }
        // licenseImages holds strings, so readArrayList is given String's class loader; estates
        // uses Estate's. Each list keeps its element order, and a null list stays distinct from an
        // empty one because null writes only marker 1.
        if (licenseImages() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(licenseImages());
        }
        if (estates() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(estates());
        }
    }
}
