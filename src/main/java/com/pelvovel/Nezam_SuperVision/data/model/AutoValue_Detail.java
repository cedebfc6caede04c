/*
 * Lets a Detail travel through an Android Parcel by writing its seventeen values in a fixed order
 * and rebuilding them in that same order in CREATOR. Each nullable value is preceded by a marker
 * int: 0 when a value follows and 1 when it is null. Int values are written bare, with no marker.
 * The two lists go out through writeList and come back as ArrayLists, read with the element type's
 * class loader. writeToParcel and createFromParcel must stay in step field by field, because the
 * parcel carries no names.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Detail extends $AutoValue_Detail {

    AutoValue_Detail(
            int id,
            Boolean isBase,
            String roofType,
            String usage,
            String floor,
            String infrastructure,
            int infraction,
            String level,
            String levelCode,
            String userImage,
            int noAnswerType,
            int levelId,
            int isFinish,
            int referStatus,
            String referComment,
            List<PrevLevel> prevLevels,
            List<Title> titles) {
        super(
                id,
                isBase,
                roofType,
                usage,
                floor,
                infrastructure,
                infraction,
                level,
                levelCode,
                userImage,
                noAnswerType,
                levelId,
                isFinish,
                referStatus,
                referComment,
                prevLevels,
                titles);
    }

    /**
     * Rebuilds a Detail by reading the parcel strictly in order. Java evaluates constructor
     * arguments left to right, so each readInt or readString consumes the next value, and every
     * marker is read just before the value it guards.
     */
    public static final Parcelable.Creator<AutoValue_Detail> CREATOR = new Parcelable.Creator<AutoValue_Detail>() {
        @Override
        public AutoValue_Detail createFromParcel(Parcel in) {
            return new AutoValue_Detail(
                    in.readInt(),
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(PrevLevel.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readArrayList(Title.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_Detail[] newArray(int size) {
            return new AutoValue_Detail[size];
        }
    };

    /**
     * Reports no special contents, such as file descriptors, for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // isBase takes two ints when present: marker 0, then 1 for true or 0 for false. So false
        // writes 0,0, true writes 0,1 and null writes only the marker 1. The reader turns 0
        // followed by 1 back into true.
        if (isBase() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeInt(isBase() ? 1 : 0);
        }
        if (roofType() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(roofType());
        }
        if (usage() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(usage());
        }
        if (floor() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(floor());
        }
        if (infrastructure() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(infrastructure());
        }
        // infraction, and later noAnswerType, levelId, isFinish and referStatus, are ints written
        // with no marker. Adding a marker here without changing createFromParcel would shift every
        // value read after it.
        dest.writeInt(infraction());
        if (level() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(level());
        }
        if (levelCode() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(levelCode());
        }
        if (userImage() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(userImage());
        }
        dest.writeInt(noAnswerType());
        dest.writeInt(levelId());
        dest.writeInt(isFinish());
        dest.writeInt(referStatus());
        if (referComment() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(referComment());
        }
        // writeList records each element with its own type, and readArrayList needs the PrevLevel
        // or Title class loader to rebuild those elements. A null list writes only marker 1, while
        // an empty list writes marker 0 and comes back empty, so the two cases stay distinct.
        if (prevLevels() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(prevLevels());
        }
        if (titles() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(titles());
        }
    }
}
