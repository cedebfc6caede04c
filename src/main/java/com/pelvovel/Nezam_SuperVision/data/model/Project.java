/*
 * Models one record from JSON with owner and contact strings, license data, a list of license
 * image strings and a nested list of Estate objects, each of which holds its own Detail and Pdf
 * lists. Values are immutable. builder() creates them, and the two create helpers call the
 * generated AutoValue_Project constructor with all thirteen values in property order. Gson reads
 * it through typeAdapter, and the generated subclass supplies the Parcelable methods.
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
public abstract class Project implements Parcelable {
    @SerializedName("Id")
    abstract public int id();

    @SerializedName("Owner")
    @Nullable
    abstract public String owner();

    @SerializedName("ProjectName")
    @Nullable
    abstract public String projectName();

    @SerializedName("Tel")
    @Nullable
    abstract public String tel();

    @SerializedName("Mob")
    @Nullable
    abstract public String mob();

    @SerializedName("Address")
    @Nullable
    abstract public String address();

    @SerializedName("Vakil")
    @Nullable
    abstract public String vakil();

    @SerializedName("LicenseNumber")
    @Nullable
    abstract public String licenseNumber();

    /**
     * License and expiry dates are kept as the strings received, and no date parsing happens in
     * this class.
     */
    @SerializedName("LicenseDate")
    @Nullable
    abstract public String licenseDate();

    @SerializedName("ExpireDate")
    @Nullable
    abstract public String expireDate();

    @SerializedName("RegistrationPlaque")
    @Nullable
    abstract public String registrationPlaque();

    /**
     * Images are held as plain strings, not as LicenseImage objects.
     */
    @SerializedName("LicenseImages")
    @Nullable
    abstract public List<String> licenseImages();

    @SerializedName("Estates")
    @Nullable
    abstract public List<Estate> estates();

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_Project.Builder();
    }

    /**
     * Copies the eleven scalar fields and swaps both lists for new empty ones. For example, a
     * source with two estates yields a copy whose estates() is empty.
     */
    public static Project create(Project project) {
        return new AutoValue_Project(project.id(), project.owner(), project.projectName(), project.tel(), project.mob(),
                project.address(), project.vakil(), project.licenseNumber(), project.licenseDate(), project.expireDate()
                , project.registrationPlaque(), new ArrayList<>(), new ArrayList<>());
    }

    public static Project create(Project project, List<String> licenseImages) {
        return new AutoValue_Project(project.id(), project.owner(), project.projectName(), project.tel(), project.mob(),
                project.address(), project.vakil(), project.licenseNumber(), project.licenseDate(), project.expireDate()
                , project.registrationPlaque(), licenseImages, project.estates());
    }

    public static TypeAdapter<Project> typeAdapter(Gson gson) {
        return new AutoValue_Project.GsonTypeAdapter(gson);
    }

    /**
     * The setter order here differs from the property order, which does not matter for the
     * builder. The constructor calls above, though, must follow property order.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setLicenseImages(List<String> licenseImages);

        public abstract Builder setOwner(String owner);

        public abstract Builder setProjectName(String projectName);

        public abstract Builder setTel(String tel);

        public abstract Builder setMob(String mob);

        public abstract Builder setAddress(String address);

        public abstract Builder setVakil(String vakil);

        public abstract Builder setLicenseNumber(String licenseNumber);

        public abstract Builder setLicenseDate(String licenseDate);

        public abstract Builder setExpireDate(String expireDate);

        public abstract Builder setRegistrationPlaque(String registrationPlaque);

        public abstract Builder setEstates(List<Estate> estates);

        public abstract Project build();
    }
}
