/*
 * Parcels a PrevLevelTitle as titleId, title, answer and comment, in that order. The two ints are
 * written directly, and each of the two strings sits behind a marker int that is 0 when present
 * and 1 when null.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PrevLevelTitle extends $AutoValue_PrevLevelTitle {

    AutoValue_PrevLevelTitle(
            int titleId,
            String title,
            int answer,
            String comment) {
        super(
                titleId,
                title,
                answer,
                comment);
    }

    public static final Parcelable.Creator<AutoValue_PrevLevelTitle> CREATOR = new Parcelable.Creator<AutoValue_PrevLevelTitle>() {
        @Override
        public AutoValue_PrevLevelTitle createFromParcel(Parcel in) {
            // Reads back in writing order. For example, titleId 5, a null title, answer 3 and
            // comment "ok" sit in the parcel as 5, 1, 3, 0, "ok". The marker 1 makes the reader
            // skip readString and take 3 as the answer.
            return new AutoValue_PrevLevelTitle(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_PrevLevelTitle[] newArray(int size) {
            return new AutoValue_PrevLevelTitle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleId());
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
    }
}
