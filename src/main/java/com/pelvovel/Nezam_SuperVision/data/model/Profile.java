/*
 * Immutable profile value with a Name, an email, a date of birth, a color string and an optional
 * bio and avatar. It is built through builder() and serialised by the Gson adapter from
 * typeAdapter.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class Profile implements Parcelable {

    /** Full name */
    public abstract Name name();

    /** Email address */
    public abstract String email();

    /** Date of birth */
    public abstract Date dateOfBirth();

    /** Hex color */
    public abstract String hexColor();

    /** Short biography */
    @Nullable
    public abstract String bio();

    /** Avatar url */
    @Nullable
    public abstract String avatar();


    /**
     * Unlike the other models' builders, this one logs nothing.
     */
    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setName(Name name);

        public abstract Builder setEmail(String email);

        public abstract Builder setDateOfBirth(Date dateOfBirth);

        public abstract Builder setHexColor(String hexColor);

        public abstract Builder setBio(String bio);

        public abstract Builder setAvatar(String avatar);

        public abstract Profile build();
    }
}
