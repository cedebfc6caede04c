/*
 * Immutable AutoValue account record with ids, a registration code, a status, three images and
 * their date, a password, a position stored as strings, and the device IMEI. The generated
 * AutoValue_User provides the constructor, the Gson adapter and the Parcelable code. The create
 * overloads and the Builder are the ways to make an instance. Status is a plain string, and the
 * constants below name particular status strings.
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
public abstract class User implements Parcelable {

    /**
     * JSON keys must match exactly as written, including DspMemeberId. Changing a key stops that
     * field from being parsed.
     */
    @SerializedName("Id")
    public abstract int id();

    @SerializedName("DspMemeberId")
    public abstract int dspMemeberId();

    @SerializedName("RegCode")
    @Nullable
    public abstract String regCode();

    @SerializedName("Status")
    @Nullable
    public abstract String status();

    @SerializedName("Img1")
    @Nullable
    public abstract String img1();

    @SerializedName("Img2")
    @Nullable
    public abstract String img2();

    @SerializedName("Password")
    @Nullable
    public abstract String password();

    @SerializedName("Img3")
    @Nullable
    public abstract String img3();

    @SerializedName("ImgDate")
    @Nullable
    public abstract String imgDate();

    /**
     * Position travels as strings here, unlike the double Lat and Lng in ApiLogVm.
     */
    @SerializedName("Lat")
    @Nullable
    public abstract String lat();

    @SerializedName("Lng")
    @Nullable
    public abstract String lng();

    @SerializedName("IMEI")
    @Nullable
    public abstract String imei();

    /**
     * Named status strings. Nothing in this class checks status against them, so any string, or
     * null, is accepted.
     */
    public static final String activeUser = "active";
    public static final String inactiveUser = "inactive";
    public static final String disabledUser = "disable";
    public static final String noExistUser = "noexist";
    public static final String pendingUser = "pending";


    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_User.Builder();
    }

    /**
     * Takes twelve positional arguments in declaration order. The nine String parameters can be
     * swapped without a compile error, so the Builder is the less error-prone path.
     */
    public static User create(int Id, int DspMemeberId, String RegCode, String Status, String Img1, String Img2, String Password, String Img3, String ImgDate, String Lat, String Lng, String IMEI) {
        return new AutoValue_User(Id, DspMemeberId, RegCode, Status, Img1, Img2, Password, Img3, ImgDate, Lat, Lng,
                IMEI);
    }

    public static User create(User source) {
        return new AutoValue_User(source.id(), source.dspMemeberId(), source.regCode(), source.status(),
                source.img1(), source.img2(), source.password(), source.img3(), source.imgDate(), source.lat(),
                source.lng(), source.imei());
    }

    /**
     * build() throws IllegalStateException when id or dspMemeberId is unset. Every String property
     * is Nullable and may be left out.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setDspMemeberId(int dspMemeberId);

        public abstract Builder setRegCode(String regCode);

        public abstract Builder setStatus(String status);

        public abstract Builder setImg1(String img1);

        public abstract Builder setImg2(String img2);

        public abstract Builder setPassword(String Password);

        public abstract Builder setImg3(String img3);

        public abstract Builder setImgDate(String imgDate);

        public abstract Builder setLat(String lat);

        public abstract Builder setLng(String lng);

        public abstract Builder setImei(String imei);

        public abstract User build();
    }


}
