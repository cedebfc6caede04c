/*
 * Immutable AutoValue entry with an id, title, answer, comment, image and uploaded value. The
 * generated AutoValue_Title supplies the constructor, the Gson adapter and the Parcelable code.
 * Instances cannot change, so each static set method copies every property into a new instance
 * with one value replaced and leaves the source untouched.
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
public abstract class Title implements Parcelable {

    /**
     * SerializedName fixes the JSON keys, so renaming an accessor does not change the wire format.
     */
    @SerializedName("Id")
    public abstract int id();

    @SerializedName("Title")
    @Nullable
    public abstract String title();

    @SerializedName("Answer")
    public abstract int answer();

    @SerializedName("Comment")
    @Nullable
    public abstract String comment();

    @SerializedName("Image")
    @Nullable
    public abstract String image();

    @SerializedName("Uploaded")
    public abstract int uploaded();


    /**
     * A Gson type adapter factory calls this hook to get the generated adapter for this type.
     */
    public static TypeAdapter<Title> typeAdapter(Gson gson) {
        return new AutoValue_Title.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_Title.Builder();
    }

    /**
     * Arguments follow the order in which the abstract accessors are declared. Reordering the
     * accessors would silently swap title, comment and image here, because all three are Strings
     * and the code would still compile.
     */
    public static Title create(Title source) {
        return new AutoValue_Title(source.id(), source.title(), source.answer(), source.comment(), source.image(),
                source.uploaded());
    }

    public static Title setAnswer(Title source, int answer) {
        return new AutoValue_Title(source.id(), source.title(), answer, source.comment(), source.image(),
                source.uploaded());
    }

    public static Title setComment(Title source, String comment) {
        return new AutoValue_Title(source.id(), source.title(), source.answer(), comment, source.image(),
                source.uploaded());
    }

    public static Title setImage(Title source, String image) {
        return new AutoValue_Title(source.id(), source.title(), source.answer(), source.comment(), image,
                source.uploaded());
    }

    public static Title setUploaded(Title source, int uploaded) {
        return new AutoValue_Title(source.id(), source.title(), source.answer(), source.comment(), source.image(),
                uploaded);
    }

    /**
     * build() throws IllegalStateException if id, answer or uploaded was never set, because
     * primitive properties have no null default to fall back on.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setTitle(String title);

        public abstract Builder setAnswer(int answer);

        public abstract Builder setComment(String comment);

        public abstract Builder setImage(String image);

        public abstract Builder setUploaded(int uploaded);

        public abstract Title build();
    }

}
