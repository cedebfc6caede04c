/*
 * Parcels a PrevLevel's level, levelName and titles list in that fixed order, each behind a marker
 * int that is 0 when a value follows and 1 when the value is null. CREATOR reads the same sequence
 * back, passing PrevLevelTitle's class loader so readArrayList can rebuild the list's elements.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PrevLevel extends $AutoValue_PrevLevel {

    AutoValue_PrevLevel(
            String level,
            String levelName,
            List<PrevLevelTitle> titles) {
        super(
                level,
                levelName,
                titles);
    }

    public static final Parcelable.Creator<AutoValue_PrevLevel> CREATOR = new Parcelable.Creator<AutoValue_PrevLevel>() {
        @Override
        public AutoValue_PrevLevel createFromParcel(Parcel in) {
            return new AutoValue_PrevLevel(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(PrevLevelTitle.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_PrevLevel[] newArray(int size) {
            return new AutoValue_PrevLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (level() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(level());
        }
        if (levelName() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(levelName());
        }
        // A null titles list writes only marker 1 and reads back as null. An empty list writes
        // marker 0 and comes back as an empty ArrayList, so the two cases stay distinct after a
        // round trip.
        if (titles() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(titles());
        }
    }
}
