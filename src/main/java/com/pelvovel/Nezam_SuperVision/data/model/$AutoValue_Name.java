package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Intermediate layer that passes first and last straight to the parent constructor; its own
 * addition is the nested Gson adapter.
 */
abstract class $AutoValue_Name extends $$AutoValue_Name {

  $AutoValue_Name(
      String first,
      String last) {
    super(first, last);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Name> {
    private final TypeAdapter<String> firstAdapter;
    private final TypeAdapter<String> lastAdapter;

    /**
     * The String adapter is looked up once per adapter instance rather than on every read or
     * write. Both parts use the same kind of adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.firstAdapter = gson.getAdapter(String.class);
      this.lastAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Name object) throws IOException {
      jsonWriter.beginObject();
      // Both parts are required, so both keys are always written.
      jsonWriter.name("first");
      firstAdapter.write(jsonWriter, object.first());
      jsonWriter.name("last");
      lastAdapter.write(jsonWriter, object.last());
      jsonWriter.endObject();
    }

    @Override
    public Name read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String first = null;
      String last = null;
      // If a key appears twice, the later value wins, because each case simply reassigns.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is treated like an absent key, so {"first": null} ends with first
        // still null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "first": {
            first = firstAdapter.read(jsonReader);
            break;
          }
          case "last": {
            last = lastAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed and ignored, so extra fields in the input do not stop the
          // read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing part reaches the constructor as null and is rejected there.
      return new AutoValue_Name(
          first,
          last);
    }
  }
}
