/*
 * Immutable AutoValue record that links an image string to title, detail, estate and project ids,
 * with an uploaded value. setUploaded returns a changed copy instead of mutating the source.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

@AutoValue
public abstract class TitleImage implements Parcelable {

    /**
     * Only uploaded carries SerializedName, so the other JSON keys come from the generated
     * adapter's default naming.
     */
    public abstract int titleId();

    public abstract int detailId();

    public abstract int estateId();

    public abstract int projectId();

    /**
     * This property is not Nullable, so the generated constructor throws NullPointerException for
     * a null image in create, setUploaded and build alike.
     */
    public abstract String image();

    @SerializedName("Uploaded")
    public abstract int uploaded();


    public static TypeAdapter<TitleImage> typeAdapter(Gson gson) {
        return new AutoValue_TitleImage.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        Timber.i("Starting Build...");
        return new AutoValue_TitleImage.Builder();
    }

    public static TitleImage create(TitleImage source) {
        return new AutoValue_TitleImage(source.titleId(), source.detailId(), source.estateId(),
                source.projectId(), source.image(), source.uploaded());
    }

    /**
     * Copies every other property in declaration order and replaces only uploaded. For example, a
     * source with uploaded 0 and an argument of 1 returns an otherwise equal copy with 1.
     */
    public static TitleImage setUploaded(TitleImage source, int uploaded) {
        return new AutoValue_TitleImage(source.titleId(), source.detailId(), source.estateId(),
                source.projectId(), source.image(), uploaded);
    }


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTitleId(int titleId);

        public abstract Builder setDetailId(int detailId);

        public abstract Builder setEstateId(int estateId);

        public abstract Builder setProjectId(int projectId);

        public abstract Builder setImage(String image);

        public abstract Builder setUploaded(int uploaded);

        public abstract TitleImage build();
    }

}
