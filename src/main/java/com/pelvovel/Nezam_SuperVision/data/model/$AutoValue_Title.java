/*
 * Converts Title values to and from JSON objects with Gson's streaming API. The adapter caches six
 * delegate adapters at construction. write always emits the int fields "Id", "Answer" and
 * "Uploaded", and adds "Title", "Comment" and "Image" only when they are non-null. read starts
 * from 0 and null, fills whatever keys appear and then builds an AutoValue_Title. Keys are matched
 * case-sensitively, with "Comment" capitalized here.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Title extends $$AutoValue_Title {

  $AutoValue_Title(
      int id,
      String title,
      int answer,
      String comment,
      String image,
      int uploaded) {
    super(id, title, answer, comment, image, uploaded);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Title> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> answerAdapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<String> imageAdapter;
    private final TypeAdapter<Integer> uploadedAdapter;

    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(Integer.class);
      titleAdapter = gson.getAdapter(String.class);
      answerAdapter = gson.getAdapter(Integer.class);
      commentAdapter = gson.getAdapter(String.class);
      imageAdapter = gson.getAdapter(String.class);
      uploadedAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Title object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("Id");
      idAdapter.write(jsonWriter, object.id());
      if (object.title() != null) {
        jsonWriter.name("Title");
        titleAdapter.write(jsonWriter, object.title());
      }
      // Answer is written even when it is 0, so a reader of this output cannot tell an unset
      // answer from an explicit 0.
      jsonWriter.name("Answer");
      answerAdapter.write(jsonWriter, object.answer());
      if (object.comment() != null) {
        jsonWriter.name("Comment");
        commentAdapter.write(jsonWriter, object.comment());
      }
      if (object.image() != null) {
        jsonWriter.name("Image");
        imageAdapter.write(jsonWriter, object.image());
      }
      // Uploaded is written last and unconditionally; when the key is missing on read, this int
      // field defaults to 0.
      jsonWriter.name("Uploaded");
      uploadedAdapter.write(jsonWriter, object.uploaded());
      jsonWriter.endObject();
    }

    @Override
    public Title read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int id = 0;
      String title = null;
      int answer = 0;
      String comment = null;
      String image = null;
      int uploaded = 0;
      // For example, {"Id":3,"Image":null,"X":[1]} gives an id of 3, leaves title, comment and
      // image null and answer and uploaded 0, and skips "X".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls keeps the int defaults intact. Reading null through the Integer
        // adapter would yield null, and unboxing that into id, answer or uploaded would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "Title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "Answer": {
            answer = answerAdapter.read(jsonReader);
            break;
          }
          case "Comment": {
            comment = commentAdapter.read(jsonReader);
            break;
          }
          case "Image": {
            image = imageAdapter.read(jsonReader);
            break;
          }
          case "Uploaded": {
            uploaded = uploadedAdapter.read(jsonReader);
            break;
          }
          // Unmatched keys, including a lower-case "comment", are skipped together with their
          // entire value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Title(
          id,
          title,
          answer,
          comment,
          image,
          uploaded);
    }
  }
}
