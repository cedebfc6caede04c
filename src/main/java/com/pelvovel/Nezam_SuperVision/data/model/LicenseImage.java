/*
 * Plain mutable holder of an id, a project id and an image string. It is written to and rebuilt
 * from an Android Parcel by hand rather than by AutoValue.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenseImage implements Parcelable {


    @SuppressWarnings("unused")
    public static final Creator<LicenseImage> CREATOR = new Creator<LicenseImage>() {
        @Override
        public LicenseImage createFromParcel(Parcel in) {
            return new LicenseImage(in);
        }

        @Override
        public LicenseImage[] newArray(int size) {
            return new LicenseImage[size];
        }
    };
    public int id;
    public int project_id;
    public String image;

    public LicenseImage() {
    }

    /**
     * Reads id, project_id and image in the same order writeToParcel writes them. Changing one
     * order without the other misreads the parcel.
     */
    protected LicenseImage(Parcel in) {
        id = in.readInt();
        project_id = in.readInt();
        image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(project_id);
        parcel.writeString(image);
    }
}
