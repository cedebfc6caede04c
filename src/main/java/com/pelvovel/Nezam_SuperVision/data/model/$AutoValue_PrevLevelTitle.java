/*
 * Converts PrevLevelTitle values to and from JSON with Gson's streaming reader and writer. Its
 * adapter caches four delegate adapters at construction. write always emits "TitleId" and "Answer"
 * because they are ints, and adds "Title" and "comment" only when they are non-null. read starts
 * from defaults of 0 and null, fills whichever keys appear and then builds an
 * AutoValue_PrevLevelTitle. Keys are matched case-sensitively, and the comment key here is
 * lower-case.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_PrevLevelTitle extends $$AutoValue_PrevLevelTitle {

  $AutoValue_PrevLevelTitle(
      int titleId,
      String title,
      int answer,
      String comment) {
    super(titleId, title, answer, comment);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PrevLevelTitle> {

    private final TypeAdapter<Integer> titleIdAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> answerAdapter;
    private final TypeAdapter<String> commentAdapter;

    public GsonTypeAdapter(Gson gson) {
      titleIdAdapter = gson.getAdapter(Integer.class);
      titleAdapter = gson.getAdapter(String.class);
      answerAdapter = gson.getAdapter(Integer.class);
      commentAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, PrevLevelTitle object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("TitleId");
      // titleId is a primitive int boxed for the delegate, so it is always written and appears as
      // 0 when unset; only the String fields can be left out.
      titleIdAdapter.write(jsonWriter, object.titleId());
      if (object.title() != null) {
        jsonWriter.name("Title");
        titleAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("Answer");
      answerAdapter.write(jsonWriter, object.answer());
      if (object.comment() != null) {
        jsonWriter.name("comment");
        commentAdapter.write(jsonWriter, object.comment());
      }
      jsonWriter.endObject();
    }

    @Override
    public PrevLevelTitle read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int titleId = 0;
      String title = null;
      int answer = 0;
      String comment = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls matters for the int fields. Reading a JSON null through the Integer
        // adapter returns null, and unboxing that into titleId or answer would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "TitleId": {
            titleId = titleIdAdapter.read(jsonReader);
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
          // Only a lower-case "comment" key matches. An input carrying "Comment" falls to the
          // default branch and is skipped, which leaves comment null.
          case "comment": {
            comment = commentAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PrevLevelTitle(
          titleId,
          title,
          answer,
          comment);
    }
  }
}
