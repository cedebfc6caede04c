package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A person's name in two parts, as stored in the first_name and last_name columns of a profile.
 */
@AutoValue
public abstract class Name implements Parcelable {

    public abstract String first();

    public abstract String last();

    public static Name create(String first, String last) {
        return new AutoValue_Name(first, last);
    }

    /**
     * Gson reads and writes Name through this generated adapter; the Gson instance is passed so
     * nested values use the adapters already registered with it.
     */
    public static TypeAdapter<Name> typeAdapter(Gson gson) {
        return new AutoValue_Name.GsonTypeAdapter(gson);
    }
}
