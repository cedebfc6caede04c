/*
 * Converts TitleImage values to and from JSON with Gson's streaming API, pairing an image string
 * with title, detail, estate and project ids and an uploaded value. The adapter resolves its six
 * delegates once in the constructor. write emits every key unconditionally and in a fixed order.
 * read accepts the keys in any order, skipping nulls and unknown keys, and then builds an
 * AutoValue_TitleImage. Keys here are in lower camel case, except for "Uploaded".
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_TitleImage extends $$AutoValue_TitleImage {

  $AutoValue_TitleImage(
      int titleId,
      int detailId,
      int estateId,
      int projectId,
      String image,
      int uploaded) {
    super(titleId, detailId, estateId, projectId, image, uploaded);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TitleImage> {

    private final TypeAdapter<Integer> titleIdAdapter;
    private final TypeAdapter<Integer> detailIdAdapter;
    private final TypeAdapter<Integer> estateIdAdapter;
    private final TypeAdapter<Integer> projectIdAdapter;
    private final TypeAdapter<String> imageAdapter;
    private final TypeAdapter<Integer> uploadedAdapter;

    public GsonTypeAdapter(Gson gson) {
      titleIdAdapter = gson.getAdapter(Integer.class);
      detailIdAdapter = gson.getAdapter(Integer.class);
      estateIdAdapter = gson.getAdapter(Integer.class);
      projectIdAdapter = gson.getAdapter(Integer.class);
      imageAdapter = gson.getAdapter(String.class);
      uploadedAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, TitleImage object) throws IOException {
      jsonWriter.beginObject();
      // The four ids are primitive ints, so each one is always written and appears as 0 when
      // unset.
      jsonWriter.name("titleId");
      titleIdAdapter.write(jsonWriter, object.titleId());
      jsonWriter.name("detailId");
      detailIdAdapter.write(jsonWriter, object.detailId());
      jsonWriter.name("estateId");
      estateIdAdapter.write(jsonWriter, object.estateId());
      jsonWriter.name("projectId");
      projectIdAdapter.write(jsonWriter, object.projectId());
      // Here image is written with no null check and is handed to the String adapter even when
      // null. Whether the key then appears as a JSON null depends on the JsonWriter's
      // null-serialization setting.
      jsonWriter.name("image");
      imageAdapter.write(jsonWriter, object.image());
      // "Uploaded" is capitalized while the other keys are not. read matches the same spelling, so
      // an input key "uploaded" would be skipped.
      jsonWriter.name("Uploaded");
      uploadedAdapter.write(jsonWriter, object.uploaded());
      jsonWriter.endObject();
    }

    @Override
    public TitleImage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int titleId = 0;
      int detailId = 0;
      int estateId = 0;
      int projectId = 0;
      String image = null;
      int uploaded = 0;
      // For example, {"titleId":5,"Uploaded":1,"extra":true} gives a titleId of 5 and an uploaded
      // value of 1. It leaves detailId, estateId and projectId at 0 and image null, and skips
      // "extra".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null under any int key is skipped so that field stays 0. Passing it to the Integer
        // adapter would return null, and unboxing that would throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "titleId": {
            titleId = titleIdAdapter.read(jsonReader);
            break;
          }
          case "detailId": {
            detailId = detailIdAdapter.read(jsonReader);
            break;
          }
          case "estateId": {
            estateId = estateIdAdapter.read(jsonReader);
            break;
          }
          case "projectId": {
            projectId = projectIdAdapter.read(jsonReader);
            break;
          }
          case "image": {
            image = imageAdapter.read(jsonReader);
            break;
          }
          case "Uploaded": {
            uploaded = uploadedAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace. It throws if the loop stopped before the object
      // ended, so the loop must drain every key first.
      jsonReader.endObject();
      return new AutoValue_TitleImage(
          titleId,
          detailId,
          estateId,
          projectId,
          image,
          uploaded);
    }
  }
}
