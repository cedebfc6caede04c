/*
 * Models one record that Gson reads from JSON keys such as Id, Level and Titles, with nested
 * PrevLevel and Title lists. New instances come from builder() or from the static helpers, and
 * each helper calls the generated AutoValue_Detail constructor with all seventeen values in
 * property order. The Parcelable methods are not written here, so the generated subclass has to
 * supply them.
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

/**
 * Immutable AutoValue model read from and written to JSON through Gson; the set helpers below
 * never change an instance, they return a copy with one field replaced.
 */
@AutoValue
public abstract class Detail implements Parcelable {
    @SerializedName("Id")
    abstract public int id();

    @SerializedName("IsBase")
    @Nullable
    abstract public Boolean isBase();

    @SerializedName("RoofType")
    @Nullable
    abstract public String roofType();

    @SerializedName("Usage")
    @Nullable
    abstract public String usage();

    @SerializedName("Floor")
    @Nullable
    abstract public String floor();

    @SerializedName("Infrastructure")
    @Nullable
    abstract public String infrastructure();

    /**
     * This property is bound to the JSON key NewInfrastructure, not Infrastructure. Its Builder
     * setter is setInfraction.
     */
    @SerializedName("NewInfrastructure")
    abstract public int infraction();

    @SerializedName("Level")
    @Nullable
    abstract public String level();

    @SerializedName("LevelCode")
    @Nullable
    abstract public String levelCode();

    @SerializedName("UserImage")
    @Nullable
    abstract public String userImage();

    @SerializedName("NoAnswerType")
    abstract public int noAnswerType();

    @SerializedName("LevelId")
    abstract public int levelId();

    @SerializedName("IsFinish")
    abstract public int isFinish();

    @SerializedName("ReferStatus")
    abstract public int referStatus();

    @SerializedName("ReferComment")
    @Nullable
    abstract public String referComment();

    @SerializedName("PrevLevels")
    @Nullable
    abstract public List<PrevLevel> prevLevels();

    @SerializedName("Titles")
    @Nullable
    abstract public List<Title> titles();

    /**
     * Logs an info line through Timber on every call, then returns a fresh generated builder with
     * no values set.
     */
    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_Detail.Builder();
    }

    /**
     * Copies every scalar field but gives prevLevels and titles new empty ArrayLists, so the copy
     * never carries the source's nested items. For example, a source with three titles yields a
     * copy whose titles() has size 0.
     */
    public static Detail create(Detail detail) {
        return new AutoValue_Detail(detail.id(), detail.isBase(), detail.roofType(), detail.usage(), detail.floor(), detail.infrastructure(), detail.infraction(), detail.level(), detail.levelCode(), detail.userImage(),
                detail.noAnswerType(), detail.levelId(), detail.isFinish(), detail.referStatus(), detail.referComment(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Passes prevLevels and titles on by reference, so the old and new Detail share the same list
     * objects. Only noAnswerType differs.
     */
    public static Detail setNoAnswerType(Detail detail, int noAnswerType) {
        return new AutoValue_Detail(detail.id(), detail.isBase(), detail.roofType(), detail.usage(), detail.floor(), detail.infrastructure(), detail.infraction(), detail.level(), detail.levelCode(), detail.userImage(),
                noAnswerType, detail.levelId(), detail.isFinish(), detail.referStatus(), detail.referComment(), detail.prevLevels(), detail.titles());
    }

    public static Detail setUserImage(Detail detail, String img) {
        return new AutoValue_Detail(detail.id(), detail.isBase(), detail.roofType(), detail.usage(), detail.floor(), detail.infrastructure(), detail.infraction(), detail.level(), detail.levelCode(), img,
                detail.noAnswerType(), detail.levelId(), detail.isFinish(), detail.referStatus(), detail.referComment(), detail.prevLevels(), detail.titles());
    }

    /**
     * isFinish goes into the thirteenth constructor slot. A property added to Detail must be
     * inserted at the matching position in every helper here, or values shift into the wrong
     * fields.
     */
    public static Detail setIsFinish(Detail detail, int isFinish) {
        return new AutoValue_Detail(detail.id(), detail.isBase(), detail.roofType(), detail.usage(), detail.floor(), detail.infrastructure(), detail.infraction(), detail.level(), detail.levelCode(), detail.userImage(),
                detail.noAnswerType(), detail.levelId(), isFinish, detail.referStatus(), detail.referComment(), detail.prevLevels(), detail.titles());
    }

    /**
     * newInfraction fills the infraction slot, which is the one serialised under
     * NewInfrastructure.
     */
    public static Detail setInfraction(Detail detail, int newInfraction) {
        return new AutoValue_Detail(detail.id(), detail.isBase(), detail.roofType(), detail.usage(), detail.floor(), detail.infrastructure(), newInfraction, detail.level(), detail.levelCode(), detail.userImage(),
                detail.noAnswerType(), detail.levelId(), detail.isFinish(), detail.referStatus(), detail.referComment(), detail.prevLevels(), detail.titles());
    }

    public static TypeAdapter<Detail> typeAdapter(Gson gson) {
        return new AutoValue_Detail.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setIsBase(Boolean isBase);

        public abstract Builder setRoofType(String roofType);

        public abstract Builder setUsage(String usage);

        public abstract Builder setFloor(String floor);

        public abstract Builder setInfrastructure(String infrastructure);

        public abstract Builder setInfraction(int newInfrastructure);

        public abstract Builder setLevel(String level);

        public abstract Builder setLevelCode(String levelCode);

        public abstract Builder setUserImage(String userImage);

        public abstract Builder setNoAnswerType(int noAnswerType);

        public abstract Builder setLevelId(int levelId);

        public abstract Builder setIsFinish(int isFinish);

        public abstract Builder setReferStatus(int referStatus);

        public abstract Builder setReferComment(String referComment);

        public abstract Builder setPrevLevels(List<PrevLevel> prevLevel);

        public abstract Builder setTitles(List<Title> titles);

        public abstract Detail build();
    }
}
