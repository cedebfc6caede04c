package com.pelvovel.Nezam_SuperVision.util;

import com.google.gson.TypeAdapterFactory;

/**
 * Registered with Gson through create(), which returns the concrete subclass.
 */
public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * returns the type adapter factory for auto value type adapters.
   */
  public static TypeAdapterFactory create() {
    return new com.pelvovel.Nezam_SuperVision.util.AutoValueGson_MyGsonTypeAdapterFactory();
  }
}
