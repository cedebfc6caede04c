/*
 * Converts Detail values to and from JSON objects with capitalised keys such as "Id" and
 * "LevelCode", using the nested Gson TypeAdapter. The adapter's constructor asks the given Gson
 * for one delegate adapter per property. write emits the properties in a fixed order, while read
 * accepts them in any order, collects them into locals and builds an AutoValue_Detail in a single
 * call at the end. Reference properties are left out of the output when null and int properties
 * are always written; on input, a JSON null or a missing key leaves a property at null or 0.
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

abstract class $AutoValue_Detail extends $$AutoValue_Detail {

  /**
   * Package-private, so only code in this package can call it; it hands all seventeen values
   * unchanged, in declaration order, to the superclass constructor, the same order read uses when
   * it builds its result.
   */
  $AutoValue_Detail(
      int id,
      Boolean isBase,
      String roofType,
      String usage,
      String floor,
      String infrastructure,
      int infraction,
      String level,
      String levelCode,
      String userImage,
      int noAnswerType,
      int levelId,
      int isFinish,
      int referStatus,
      String referComment,
      List<PrevLevel> prevLevels,
      List<Title> titles) {
    super(
        id,
        isBase,
        roofType,
        usage,
        floor,
        infrastructure,
        infraction,
        level,
        levelCode,
        userImage,
        noAnswerType,
        levelId,
        isFinish,
        referStatus,
        referComment,
        prevLevels,
        titles);
  }

  /**
   * Holds only final delegate adapters, one per property, each set once in the constructor and
   * reused for every Detail written or read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Detail> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Boolean> isBaseAdapter;
    private final TypeAdapter<String> roofTypeAdapter;
    private final TypeAdapter<String> usageAdapter;
    private final TypeAdapter<String> floorAdapter;
    private final TypeAdapter<String> infrastructureAdapter;
    private final TypeAdapter<Integer> infractionAdapter;
    private final TypeAdapter<String> levelAdapter;
    private final TypeAdapter<String> levelCodeAdapter;
    private final TypeAdapter<String> userImageAdapter;
    private final TypeAdapter<Integer> noAnswerTypeAdapter;
    private final TypeAdapter<Integer> levelIdAdapter;
    private final TypeAdapter<Integer> isFinishAdapter;
    private final TypeAdapter<Integer> referStatusAdapter;
    private final TypeAdapter<String> referCommentAdapter;
    private final TypeAdapter<List<PrevLevel>> prevLevelsAdapter;
    private final TypeAdapter<List<Title>> titlesAdapter;

    /**
     * Looks up each delegate once here rather than on every call. The two list adapters need
     * anonymous TypeToken subclasses so that Gson sees the element types PrevLevel and Title,
     * which a plain class literal would lose to erasure.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.isBaseAdapter = gson.getAdapter(Boolean.class);
      this.roofTypeAdapter = gson.getAdapter(String.class);
      this.usageAdapter = gson.getAdapter(String.class);
      this.floorAdapter = gson.getAdapter(String.class);
      this.infrastructureAdapter = gson.getAdapter(String.class);
      this.infractionAdapter = gson.getAdapter(Integer.class);
      this.levelAdapter = gson.getAdapter(String.class);
      this.levelCodeAdapter = gson.getAdapter(String.class);
      this.userImageAdapter = gson.getAdapter(String.class);
      this.noAnswerTypeAdapter = gson.getAdapter(Integer.class);
      this.levelIdAdapter = gson.getAdapter(Integer.class);
      this.isFinishAdapter = gson.getAdapter(Integer.class);
      this.referStatusAdapter = gson.getAdapter(Integer.class);
      this.referCommentAdapter = gson.getAdapter(String.class);
      this.prevLevelsAdapter = gson.getAdapter(new TypeToken<List<PrevLevel>>() {});
      this.titlesAdapter = gson.getAdapter(new TypeToken<List<Title>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Detail object) throws IOException {
      // Keys come out in this fixed order; for a Detail with id 5, every reference property null
      // and the other ints 0, the output is
      // {"Id":5,"NewInfrastructure":0,"NoAnswerType":0,"LevelId":0,"IsFinish":0,"ReferStatus":0}.
      jsonWriter.beginObject();
      // id is an int, so its key is written unconditionally and a value of 0 still appears.
      jsonWriter.name("Id");
      idAdapter.write(jsonWriter, object.id());
      // Each reference-typed property is guarded like this: a null value drops both key and value,
      // and read turns the absent key back into null.
      if (object.isBase() != null) {
        jsonWriter.name("IsBase");
        isBaseAdapter.write(jsonWriter, object.isBase());
      }
      if (object.roofType() != null) {
        jsonWriter.name("RoofType");
        roofTypeAdapter.write(jsonWriter, object.roofType());
      }
      if (object.usage() != null) {
        jsonWriter.name("Usage");
        usageAdapter.write(jsonWriter, object.usage());
      }
      if (object.floor() != null) {
        jsonWriter.name("Floor");
        floorAdapter.write(jsonWriter, object.floor());
      }
      if (object.infrastructure() != null) {
        jsonWriter.name("Infrastructure");
        infrastructureAdapter.write(jsonWriter, object.infrastructure());
      }
      // The infraction property travels under the key "NewInfrastructure", separate from
      // "Infrastructure" above; read maps the same key back, so the two methods must change
      // together.
      jsonWriter.name("NewInfrastructure");
      infractionAdapter.write(jsonWriter, object.infraction());
      if (object.level() != null) {
        jsonWriter.name("Level");
        levelAdapter.write(jsonWriter, object.level());
      }
      if (object.levelCode() != null) {
        jsonWriter.name("LevelCode");
        levelCodeAdapter.write(jsonWriter, object.levelCode());
      }
      if (object.userImage() != null) {
        jsonWriter.name("UserImage");
        userImageAdapter.write(jsonWriter, object.userImage());
      }
      jsonWriter.name("NoAnswerType");
      noAnswerTypeAdapter.write(jsonWriter, object.noAnswerType());
      jsonWriter.name("LevelId");
      levelIdAdapter.write(jsonWriter, object.levelId());
      jsonWriter.name("IsFinish");
      isFinishAdapter.write(jsonWriter, object.isFinish());
      jsonWriter.name("ReferStatus");
      referStatusAdapter.write(jsonWriter, object.referStatus());
      if (object.referComment() != null) {
        jsonWriter.name("ReferComment");
        referCommentAdapter.write(jsonWriter, object.referComment());
      }
      // A null list is omitted, but an empty list is written as []; read gives back an empty list
      // for [] and null for an absent key, so the two cases stay distinct.
      if (object.prevLevels() != null) {
        jsonWriter.name("PrevLevels");
        prevLevelsAdapter.write(jsonWriter, object.prevLevels());
      }
      if (object.titles() != null) {
        jsonWriter.name("Titles");
        titlesAdapter.write(jsonWriter, object.titles());
      }
      jsonWriter.endObject();
    }

    @Override
    public Detail read(JsonReader jsonReader) throws IOException {
      // The next token must be an object start, otherwise beginObject throws; on success endObject
      // below consumes the closing brace.
      jsonReader.beginObject();
      // These locals supply the defaults for keys that never appear: 0 for the int properties and
      // null for the rest.
      int id = 0;
      Boolean isBase = null;
      String roofType = null;
      String usage = null;
      String floor = null;
      String infrastructure = null;
      int infraction = 0;
      String level = null;
      String levelCode = null;
      String userImage = null;
      int noAnswerType = 0;
      int levelId = 0;
      int isFinish = 0;
      int referStatus = 0;
      String referComment = null;
      List<PrevLevel> prevLevels = null;
      List<Title> titles = null;
      // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
      // one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and ignored before the switch. This keeps the property at its
        // default and also stops the Integer delegates from returning null, which the int
        // assignments below would fail to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Id": {
            // The Integer result is unboxed into an int; a value the delegate cannot read as an
            // integer makes it throw instead of falling back to 0.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "IsBase": {
            isBase = isBaseAdapter.read(jsonReader);
            break;
          }
          case "RoofType": {
            roofType = roofTypeAdapter.read(jsonReader);
            break;
          }
          case "Usage": {
            usage = usageAdapter.read(jsonReader);
            break;
          }
          case "Floor": {
            floor = floorAdapter.read(jsonReader);
            break;
          }
          case "Infrastructure": {
            infrastructure = infrastructureAdapter.read(jsonReader);
            break;
          }
          case "NewInfrastructure": {
            infraction = infractionAdapter.read(jsonReader);
            break;
          }
          case "Level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "LevelCode": {
            levelCode = levelCodeAdapter.read(jsonReader);
            break;
          }
          case "UserImage": {
            userImage = userImageAdapter.read(jsonReader);
            break;
          }
          case "NoAnswerType": {
            noAnswerType = noAnswerTypeAdapter.read(jsonReader);
            break;
          }
          case "LevelId": {
            levelId = levelIdAdapter.read(jsonReader);
            break;
          }
          case "IsFinish": {
            isFinish = isFinishAdapter.read(jsonReader);
            break;
          }
          case "ReferStatus": {
            referStatus = referStatusAdapter.read(jsonReader);
            break;
          }
          case "ReferComment": {
            referComment = referCommentAdapter.read(jsonReader);
            break;
          }
          case "PrevLevels": {
            prevLevels = prevLevelsAdapter.read(jsonReader);
            break;
          }
          case "Titles": {
            titles = titlesAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects and arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result is built only after the whole object has been consumed, with the locals passed
      // in the same order as the constructor above.
      return new AutoValue_Detail(
          id,
          isBase,
          roofType,
          usage,
          floor,
          infrastructure,
          infraction,
          level,
          levelCode,
          userImage,
          noAnswerType,
          levelId,
          isFinish,
          referStatus,
          referComment,
          prevLevels,
          titles);
    }
  }
}
