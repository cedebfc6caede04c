/*
 * Models one record parsed by Gson: a name, west, east, north and south strings each with a New
 * counterpart, original and new coordinates, four image slots and nested Detail and Pdf lists.
 * Values are immutable. builder() makes fresh ones, and each static helper calls the generated
 * AutoValue_Estate constructor with all 28 values in property order, replacing one or a few and
 * returning the result. The Parcelable methods come from the generated subclass.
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
public abstract class Estate implements Parcelable {
    @SerializedName("Id")
    abstract public int id();

    @SerializedName("EstateName")
    @Nullable
    abstract public String estateName();

    @SerializedName("RoofCount")
    @Nullable
    abstract public String roofCount();

    @SerializedName("Comment")
    @Nullable
    abstract public String comment();

    @SerializedName("IsCancel")
    abstract public int isCancel();

    /**
     * In Detail the same NewInfrastructure key is an int, but here it is read as a String.
     */
    @SerializedName("NewInfrastructure")
    @Nullable
    abstract public String infraction();

    @SerializedName("Infrastructure")
    @Nullable
    abstract public String infrastructure();

    @SerializedName("West")
    @Nullable
    abstract public String west();

    @SerializedName("East")
    @Nullable
    abstract public String east();

    @SerializedName("North")
    @Nullable
    abstract public String north();

    @SerializedName("South")
    @Nullable
    abstract public String south();

    @SerializedName("NewWest")
    @Nullable
    abstract public String currentWest();

    /**
     * Bound to the key NewtEast exactly as spelled, so Gson fills this value only from JSON that
     * uses that spelling.
     */
    @SerializedName("NewtEast")
    @Nullable
    abstract public String currentEast();

    @SerializedName("NewNorth")
    @Nullable
    abstract public String currentNorth();

    @SerializedName("NewSouth")
    @Nullable
    abstract public String currentSouth();

    @SerializedName("Usage")
    @Nullable
    abstract public String usage();

    /**
     * Coordinates are kept as strings. lat and lng keep the values from JSON, while newLat and
     * newLng are the pair that createLatLng replaces.
     */
    @SerializedName("Lat")
    @Nullable
    abstract public String lat();

    @SerializedName("Lng")
    @Nullable
    abstract public String lng();

    @SerializedName("NewLat")
    @Nullable
    abstract public String newLat();

    @SerializedName("NewLng")
    @Nullable
    abstract public String newLng();

    @SerializedName("DSPType")
    @Nullable
    abstract public String dspType();

    @SerializedName("StartFormDate")
    @Nullable
    abstract public String startFromDate();

    @SerializedName("Img1")
    @Nullable
    abstract public String img1();

    @SerializedName("Img2")
    @Nullable
    abstract public String img2();

    @SerializedName("Img3")
    @Nullable
    abstract public String img3();

    @SerializedName("Img4")
    @Nullable
    abstract public String img4();

    /**
     * create(Estate) is the only helper that drops these lists. Every other helper passes detailes
     * and pdfs on by reference.
     */
    @SerializedName("Detailes")
    @Nullable
    abstract public List<Detail> detailes();

    @SerializedName("Pdfs")
    @Nullable
    abstract public List<Pdf> pdfs();

    /**
     * Logs an info line through Timber each time, then hands back an empty generated builder.
     */
    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_Estate.Builder();
    }

    /**
     * Copies all 26 scalar fields and replaces detailes and pdfs with new empty ArrayLists. For
     * example, a source holding five Detail items yields a copy with detailes().size() == 0.
     */
    public static Estate create(Estate estate) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), estate.img3(), estate.img4(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Replaces img4 and keeps everything else, lists included. Called with the same arguments, it
     * gives the same result as createImg4.
     */
    public static Estate create(Estate estate, String img4) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), estate.img3(), img4, estate.detailes(), estate.pdfs());
    }

    /**
     * Applies several edits at once: comment, isCancel, the NewInfrastructure string and the four
     * current sides. The parameters arrive as north, south, east, west, while the constructor
     * takes west, east, north, south, so each one is placed by name. Swapping two String arguments
     * at a call site still compiles but stores a side in the wrong field.
     */
    public static Estate create(Estate estate, int isCancel, String comment, String newInfrastructure,
                                String currentNorth, String currentSouth, String currentEast, String currentWest) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), comment, isCancel, newInfrastructure,
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                currentWest, currentEast, currentNorth, currentSouth, estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), estate.img3(), estate.img4(), estate.detailes(), estate.pdfs());
    }

    public static Estate createImg1(Estate estate, String img1) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                img1, estate.img2(), estate.img3(), estate.img4(), estate.detailes(), estate.pdfs());
    }

    public static Estate createImg2(Estate estate, String img2) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), img2, estate.img3(), estate.img4(), estate.detailes(), estate.pdfs());
    }

    /**
     * img3 sits in the 25th constructor position. Keeping each helper's argument list in property
     * order is what ties the value to the right field.
     */
    public static Estate createImg3(Estate estate, String img3) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), img3, estate.img4(), estate.detailes(), estate.pdfs());
    }

    public static Estate createImg4(Estate estate, String img4) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), estate.newLat(), estate.newLng(), estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), estate.img3(), img4, estate.detailes(), estate.pdfs());
    }

    /**
     * Keeps lat and lng from the source and writes the arguments into newLat and newLng. For
     * example, createLatLng(e, "35.7", "51.4") leaves lat() unchanged and gives newLat() == "35.7"
     * and newLng() == "51.4".
     */
    public static Estate createLatLng(Estate estate, String lat, String lng) {
        return new AutoValue_Estate(estate.id(), estate.estateName(), estate.roofCount(), estate.comment(), estate.isCancel(), estate.infraction(),
                estate.infrastructure(), estate.west(), estate.east(), estate.north(), estate.south(),
                estate.currentWest(), estate.currentEast(), estate.currentNorth(), estate.currentSouth(), estate.usage(),
                estate.lat(), estate.lng(), lat, lng, estate.dspType(), estate.startFromDate(),
                estate.img1(), estate.img2(), estate.img3(), estate.img4(), estate.detailes(), estate.pdfs());
    }

    /**
     * Supplies Gson with the generated adapter, which uses the keys declared above.
     */
    public static TypeAdapter<Estate> typeAdapter(Gson gson) {
        return new AutoValue_Estate.GsonTypeAdapter(gson);
    }

    /**
     * build() throws IllegalStateException unless both setId and setIsCancel were called.
     * setInfraction takes the NewInfrastructure value, which is a String here.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setEstateName(String estateName);

        public abstract Builder setRoofCount(String roofCount);

        public abstract Builder setComment(String comment);

        public abstract Builder setIsCancel(int isCancel);

        public abstract Builder setInfraction(String newInfraction);

        public abstract Builder setInfrastructure(String infrastructure);

        public abstract Builder setWest(String west);

        public abstract Builder setEast(String east);

        public abstract Builder setNorth(String north);

        public abstract Builder setSouth(String south);

        public abstract Builder setCurrentWest(String currentWest);

        public abstract Builder setCurrentEast(String currentEast);

        public abstract Builder setCurrentNorth(String currentNorth);

        public abstract Builder setCurrentSouth(String currentSouth);

        public abstract Builder setUsage(String usage);

        public abstract Builder setLat(String lat);

        public abstract Builder setLng(String lng);

        public abstract Builder setNewLat(String newLat);

        public abstract Builder setNewLng(String newLng);

        public abstract Builder setDspType(String dspType);

        public abstract Builder setStartFromDate(String startFromDate);

        public abstract Builder setImg1(String img1);

        public abstract Builder setImg2(String img2);

        public abstract Builder setImg3(String img3);

        public abstract Builder setImg4(String img4);

        public abstract Builder setDetailes(List<Detail> details);

        public abstract Builder setPdfs(List<Pdf> pdfs);

        public abstract Estate build();
    }
}
