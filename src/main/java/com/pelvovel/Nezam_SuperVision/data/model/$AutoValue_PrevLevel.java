/*
 * Converts PrevLevel values to and from JSON objects through Gson's streaming API. The nested
 * adapter looks up one delegate adapter per field when it is built. write emits the keys "Level",
 * "LevelName" and "Titles" only for fields that are non-null. read collects those keys in any
 * order and then builds an AutoValue_PrevLevel, while the abstract class itself only forwards its
 * three constructor arguments to its superclass.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_PrevLevel extends $$AutoValue_PrevLevel {

  $AutoValue_PrevLevel(
      String level,
      String levelName,
      List<PrevLevelTitle> titles) {
    super(level, levelName, titles);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PrevLevel> {

    private final TypeAdapter<String> levelAdapter;
    private final TypeAdapter<String> levelNameAdapter;
    private final TypeAdapter<List<PrevLevelTitle>> titlesAdapter;

    public GsonTypeAdapter(Gson gson) {
      levelAdapter = gson.getAdapter(String.class);
      levelNameAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the PrevLevelTitle element type at run time, so
      // list items are read through that type's adapter rather than as generic maps.
      titlesAdapter = gson.getAdapter(new TypeToken<List<PrevLevelTitle>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, PrevLevel object) throws IOException {
      jsonWriter.beginObject();
      if (object.level() != null) {
        jsonWriter.name("Level");
        levelAdapter.write(jsonWriter, object.level());
      }
      if (object.levelName() != null) {
        jsonWriter.name("LevelName");
        levelNameAdapter.write(jsonWriter, object.levelName());
      }
      if (object.titles() != null) {
        jsonWriter.name("Titles");
        titlesAdapter.write(jsonWriter, object.titles());
      }
      jsonWriter.endObject();
    }

    @Override
    public PrevLevel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String level = null;
      String levelName = null;
      List<PrevLevelTitle> titles = null;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key
      // missing from the input leaves its field null, so {"Level":"2"} yields a level of "2" with
      // levelName and titles both null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the field keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "LevelName": {
            levelName = levelNameAdapter.read(jsonReader);
            break;
          }
          case "Titles": {
            titles = titlesAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, nested objects and arrays
          // included, so extra input fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PrevLevel(
          level,
          levelName,
          titles);
    }
  }
}
