/*
 * Gson factory that maps each of eleven model classes to the adapter supplied by that class's
 * static typeAdapter(gson) method. The checks run in order and the first match wins. Any other
 * type returns null, which under Gson's factory contract lets the next registered factory handle
 * it.
 */
package com.pelvovel.Nezam_SuperVision.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Name;
import com.pelvovel.Nezam_SuperVision.data.model.Pdf;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevel;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevelTitle;
import com.pelvovel.Nezam_SuperVision.data.model.Profile;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.Title;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;

public final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

    // The raw type drops generic arguments, so a request for List<Pdf> yields List, which matches
    // none of the checks below.
    Class<T> rawType = (Class<T>) type.getRawType();
    // isAssignableFrom matches the class itself and any subclass, so a subclass of Detail also
    // receives Detail's adapter.
    if (Detail.class.isAssignableFrom(rawType)) {
      // The cast to TypeAdapter<T> is unchecked, which is why the method suppresses that warning.
      return (TypeAdapter<T>) Detail.typeAdapter(gson);
    }
    if (Estate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Estate.typeAdapter(gson);
    }
    if (Name.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Name.typeAdapter(gson);
    }
    if (Pdf.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Pdf.typeAdapter(gson);
    }
    if (PrevLevel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PrevLevel.typeAdapter(gson);
    }
    if (PrevLevelTitle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PrevLevelTitle.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Profile.typeAdapter(gson);
    }
    if (Project.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Project.typeAdapter(gson);
    }
    if (Title.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Title.typeAdapter(gson);
    }
    if (TitleImage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TitleImage.typeAdapter(gson);
    }
    if (User.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    // Returning null declines the type instead of failing, leaving Gson to try its other
    // factories.
    return null;
  }
}
