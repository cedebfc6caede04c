/*
 * Wraps a single nullable link string as an immutable AutoValue value that Gson reads from the
 * Link key and that can be passed in a Parcel.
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
public abstract class Pdf implements Parcelable {
    @SerializedName("Link")
    @Nullable
    abstract public String link();

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_Pdf.Builder();
    }

    /**
     * Both create overloads bypass the builder. create(Pdf) returns a new instance whose link
     * equals the source's.
     */
    public static Pdf create(String link) {
        return new AutoValue_Pdf(link);
    }

    public static Pdf create(Pdf pdf) {
        return new AutoValue_Pdf(pdf.link());
    }

    public static TypeAdapter<Pdf> typeAdapter(Gson gson) {
        return new AutoValue_Pdf.GsonTypeAdapter(gson);
    }

    /**
     * Pdf has no required properties, so build() succeeds even when setLink was never called, and
     * link stays null.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setLink(String link);

        public abstract Pdf build();
    }
}
