/*
 * Adds JSON conversion for Profile. A nested Gson TypeAdapter writes a Profile as one JSON object
 * and reads such an object back into a new AutoValue_Profile; the constructor only forwards its
 * six values upward. The adapter fetches all its component adapters from the Gson instance once,
 * in its own constructor, and reuses them for every write and read.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Intermediate layer that forwards all six values unchanged to the parent constructor; its own
 * addition is the nested Gson adapter.
 */
abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  $AutoValue_Profile(
      Name name,
      String email,
      Date dateOfBirth,
      String hexColor,
      String bio,
      String avatar) {
    super(name, email, dateOfBirth, hexColor, bio, avatar);
  }

  /**
   * Maps Profile to and from a JSON object keyed by the accessor names; the name is read through
   * whatever adapter Gson returns for Name.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
    private final TypeAdapter<Name> nameAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<Date> dateOfBirthAdapter;
    private final TypeAdapter<String> hexColorAdapter;
    private final TypeAdapter<String> bioAdapter;
    private final TypeAdapter<String> avatarAdapter;

    /**
     * Asks Gson for each value's adapter up front. The four String adapters are requested
     * separately, but all come from the same String.class lookup.
     */
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(Name.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.dateOfBirthAdapter = gson.getAdapter(Date.class);
      this.hexColorAdapter = gson.getAdapter(String.class);
      this.bioAdapter = gson.getAdapter(String.class);
      this.avatarAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Profile object) throws IOException {
      jsonWriter.beginObject();
      // The four required values are always written; bio and avatar only when non-null.
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("dateOfBirth");
      dateOfBirthAdapter.write(jsonWriter, object.dateOfBirth());
      jsonWriter.name("hexColor");
      hexColorAdapter.write(jsonWriter, object.hexColor());
      // A null bio is left out entirely. A round trip still gives null, because read leaves an
      // absent key at its initial null.
      if (object.bio() != null) {
        jsonWriter.name("bio");
        bioAdapter.write(jsonWriter, object.bio());
      }
      if (object.avatar() != null) {
        jsonWriter.name("avatar");
        avatarAdapter.write(jsonWriter, object.avatar());
      }
      jsonWriter.endObject();
    }

    @Override
    public Profile read(JsonReader jsonReader) throws IOException {
      // Expects an object. beginObject throws if the next token is anything else, for example a
      // bare JSON null in place of the whole profile.
      jsonReader.beginObject();
      Name name = null;
      String email = null;
      Date dateOfBirth = null;
      String hexColor = null;
      String bio = null;
      String avatar = null;
      // Keys may come in any order. A repeated key overwrites the earlier value, so with two email
      // entries the last one wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, leaving the local at null. So "bio": null and an
        // absent bio give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "email": {
            email = emailAdapter.read(jsonReader);
            break;
          }
          case "dateOfBirth": {
            dateOfBirth = dateOfBirthAdapter.read(jsonReader);
            break;
          }
          case "hexColor": {
            hexColor = hexColorAdapter.read(jsonReader);
            break;
          }
          case "bio": {
            bio = bioAdapter.read(jsonReader);
            break;
          }
          case "avatar": {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, including nested objects or
            // arrays, so extra keys do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing required value reaches the constructor as null and is rejected there.
      return new AutoValue_Profile(
          name,
          email,
          dateOfBirth,
          hexColor,
          bio,
          avatar);
    }
  }
}
