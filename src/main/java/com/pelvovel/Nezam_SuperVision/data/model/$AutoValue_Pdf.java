/*
 * Converts Pdf values, which carry a single link string, to and from JSON objects with one
 * optional "Link" key, following the same pattern as the larger adapters: write omits the key when
 * link is null, and read ignores nulls and unknown keys.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Pdf extends $$AutoValue_Pdf {

  $AutoValue_Pdf(
      String link) {
    super(
        link);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Pdf> {
    private final TypeAdapter<String> linkAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.linkAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Pdf object) throws IOException {
      jsonWriter.beginObject();
      // A Pdf with a null link is written as {}, and reading {} or {"Link":null} gives back a Pdf
      // whose link is null.
      if (object.link() != null) {
        jsonWriter.name("Link");
        linkAdapter.write(jsonWriter, object.link());
      }
      jsonWriter.endObject();
    }

    @Override
    public Pdf read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String link = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Link": {
            link = linkAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Pdf(
          link);
    }
  }
}
