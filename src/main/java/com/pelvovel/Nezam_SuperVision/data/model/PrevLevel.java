/*
 * Holds a level, a level name and a nested list of PrevLevelTitle entries, mapped from the JSON
 * keys Level, LevelName and Titles. Values are immutable and are made by builder() or create. Gson
 * uses typeAdapter to read and write them.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@AutoValue
public abstract class PrevLevel implements Parcelable {
    @SerializedName("Level")
    @Nullable
    abstract public String level();

    @SerializedName("LevelName")
    @Nullable
    abstract public String levelName();

    @SerializedName("Titles")
    @Nullable
    abstract public List<PrevLevelTitle> titles();

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_PrevLevel.Builder();
    }

    /**
     * Copies level and levelName but gives the copy a new empty titles list. For example, a source
     * with four titles yields one with none.
     */
    public static PrevLevel create(PrevLevel prevLevel) {
        return new AutoValue_PrevLevel(prevLevel.level(), prevLevel.levelName(), new ArrayList<>());
    }

    public static TypeAdapter<PrevLevel> typeAdapter(Gson gson) {
        return new AutoValue_PrevLevel.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setLevel(String level);

        public abstract Builder setLevelName(String levelName);

        public abstract Builder setTitles(List<PrevLevelTitle> prevLevelTitles);

        public abstract PrevLevel build();
    }
}
