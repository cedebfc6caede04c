/*
 * Immutable record of a title id, its text, an int answer and an optional comment. Gson reads it
 * from JSON and it can be passed in a Parcel.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

@AutoValue
public abstract class PrevLevelTitle implements Parcelable {
    @SerializedName("TitleId")
    abstract public int titleId();

    @SerializedName("Title")
    @Nullable
    abstract public String title();

    @SerializedName("Answer")
    abstract public int answer();

    /**
     * The JSON key is lowercase comment, while the others start with a capital. Gson matches names
     * case-sensitively, so a Comment key would leave this null.
     */
    @SerializedName("comment")
    @Nullable
    abstract public String comment();

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_PrevLevelTitle.Builder();
    }

    /**
     * Unlike the other models' create helpers, this one copies every field, because there is no
     * nested list to drop.
     */
    public static PrevLevelTitle create(PrevLevelTitle prevLevelTitle) {
        return new AutoValue_PrevLevelTitle(prevLevelTitle.titleId(), prevLevelTitle.title(), prevLevelTitle.answer(), prevLevelTitle.comment());
    }

    public static TypeAdapter<PrevLevelTitle> typeAdapter(Gson gson) {
        return new AutoValue_PrevLevelTitle.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setTitleId(int id);

        public abstract Builder setTitle(String title);

        public abstract Builder setAnswer(int answer);

        public abstract Builder setComment(String comment);

        public abstract PrevLevelTitle build();
    }
}
