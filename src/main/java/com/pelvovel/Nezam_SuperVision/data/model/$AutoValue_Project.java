/*
 * Maps Project values, including the nested estates list and the license image list, to and from
 * JSON through Gson's streaming API. The nested adapter resolves thirteen delegate adapters once
 * in its constructor, one per field, and reuses them for every object. write emits the keys in a
 * fixed order, always including "Id" and dropping any null string or list field. read accepts the
 * same keys in any order, leaves missing or null ones at 0 or null, skips unknown keys and then
 * constructs an AutoValue_Project.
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
abstract class $AutoValue_Project extends $$AutoValue_Project {

  $AutoValue_Project(
      int id,
      String owner,
      String projectName,
      String tel,
      String mob,
      String address,
      String vakil,
      String licenseNumber,
      String licenseDate,
      String expireDate,
      String registrationPlaque,
      List<String> licenseImages,
      List<Estate> estates) {
    // The argument order must match the superclass constructor exactly. Ten of the parameters are
    // Strings, so swapping two of them would still compile but would store the values in the wrong
    // fields.
    super(id, owner, projectName, tel, mob, address, vakil, licenseNumber,
        licenseDate, expireDate, registrationPlaque, licenseImages, estates);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Project> {

    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> ownerAdapter;
    private final TypeAdapter<String> projectNameAdapter;
    private final TypeAdapter<String> telAdapter;
    private final TypeAdapter<String> mobAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<String> vakilAdapter;
    private final TypeAdapter<String> licenseNumberAdapter;
    private final TypeAdapter<String> licenseDateAdapter;
    private final TypeAdapter<String> expireDateAdapter;
    private final TypeAdapter<String> registrationPlaqueAdapter;
    private final TypeAdapter<List<String>> licenseImagesAdapter;
    private final TypeAdapter<List<Estate>> estatesAdapter;

    /**
     * The delegates come from the supplied Gson, so any adapters registered on it, including
     * whichever handles Estate, take part. The lookup happens once per GsonTypeAdapter instance,
     * not once per object.
     */
    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(Integer.class);
      ownerAdapter = gson.getAdapter(String.class);
      projectNameAdapter = gson.getAdapter(String.class);
      telAdapter = gson.getAdapter(String.class);
      mobAdapter = gson.getAdapter(String.class);
      addressAdapter = gson.getAdapter(String.class);
      vakilAdapter = gson.getAdapter(String.class);
      licenseNumberAdapter = gson.getAdapter(String.class);
      licenseDateAdapter = gson.getAdapter(String.class);
      expireDateAdapter = gson.getAdapter(String.class);
      registrationPlaqueAdapter = gson.getAdapter(String.class);
      // Both list adapters need TypeToken subclasses to keep their element types; with a raw List,
      // Gson would produce maps instead of Estate objects.
      licenseImagesAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      estatesAdapter = gson.getAdapter(new TypeToken<List<Estate>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Project object) throws IOException {
      // Keys are written in declaration order whatever order they were read in, so a read followed
      // by a write normalizes the key order.
      jsonWriter.beginObject();
      // id is a primitive int, so "Id" is always written, as 0 when unset. The null checks below
      // apply only to reference fields.
      jsonWriter.name("Id");
      idAdapter.write(jsonWriter, object.id());
      if (object.owner() != null) {
        jsonWriter.name("Owner");
        ownerAdapter.write(jsonWriter, object.owner());
      }
      if (object.projectName() != null) {
        jsonWriter.name("ProjectName");
        projectNameAdapter.write(jsonWriter, object.projectName());
      }
      if (object.tel() != null) {
        jsonWriter.name("Tel");
        telAdapter.write(jsonWriter, object.tel());
      }
      if (object.mob() != null) {
        jsonWriter.name("Mob");
        mobAdapter.write(jsonWriter, object.mob());
      }
      if (object.address() != null) {
        jsonWriter.name("Address");
        addressAdapter.write(jsonWriter, object.address());
      }
      if (object.vakil() != null) {
        jsonWriter.name("Vakil");
        vakilAdapter.write(jsonWriter, object.vakil());
      }
      if (object.licenseNumber() != null) {
        jsonWriter.name("LicenseNumber");
        licenseNumberAdapter.write(jsonWriter, object.licenseNumber());
      }
      if (object.licenseDate() != null) {
        jsonWriter.name("LicenseDate");
        licenseDateAdapter.write(jsonWriter, object.licenseDate());
      }
      if (object.expireDate() != null) {
        jsonWriter.name("ExpireDate");
        expireDateAdapter.write(jsonWriter, object.expireDate());
      }
      if (object.registrationPlaque() != null) {
        jsonWriter.name("RegistrationPlaque");
        registrationPlaqueAdapter.write(jsonWriter, object.registrationPlaque());
      }
      // An empty list is not null, so it is written as []. A null list leaves out the key
      // entirely, and reading that output gives null back rather than an empty list.
      if (object.licenseImages() != null) {
        jsonWriter.name("LicenseImages");
        licenseImagesAdapter.write(jsonWriter, object.licenseImages());
      }
      if (object.estates() != null) {
        jsonWriter.name("Estates");
        estatesAdapter.write(jsonWriter, object.estates());
      }
      jsonWriter.endObject();
    }

    @Override
    public Project read(JsonReader jsonReader) throws IOException {
      // beginObject requires the reader to sit at '{'. A JSON array or primitive here makes it
      // throw IllegalStateException instead of returning a Project.
      jsonReader.beginObject();
      int id = 0;
      String owner = null;
      String projectName = null;
      String tel = null;
      String mob = null;
      String address = null;
      String vakil = null;
      String licenseNumber = null;
      String licenseDate = null;
      String expireDate = null;
      String registrationPlaque = null;
      List<String> licenseImages = null;
      List<Estate> estates = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped before dispatch. Without this step, "Id": null would reach
        // the Integer adapter, which returns null, and unboxing that into int id would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          // A quoted numeric value such as "7" is accepted and gives 7. A non-numeric value such
          // as "abc" makes the Integer adapter throw, which aborts the whole read.
          case "Id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "Owner": {
            owner = ownerAdapter.read(jsonReader);
            break;
          }
          case "ProjectName": {
            projectName = projectNameAdapter.read(jsonReader);
            break;
          }
          case "Tel": {
            tel = telAdapter.read(jsonReader);
            break;
          }
          case "Mob": {
            mob = mobAdapter.read(jsonReader);
            break;
          }
          case "Address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "Vakil": {
            vakil = vakilAdapter.read(jsonReader);
            break;
          }
          case "LicenseNumber": {
            licenseNumber = licenseNumberAdapter.read(jsonReader);
            break;
          }
          case "LicenseDate": {
            licenseDate = licenseDateAdapter.read(jsonReader);
            break;
          }
          case "ExpireDate": {
            expireDate = expireDateAdapter.read(jsonReader);
            break;
          }
          case "RegistrationPlaque": {
            registrationPlaque = registrationPlaqueAdapter.read(jsonReader);
            break;
          }
          case "LicenseImages": {
            licenseImages = licenseImagesAdapter.read(jsonReader);
            break;
          }
          case "Estates": {
            estates = estatesAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped with its entire value, so extra fields in the input do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace and leaves the reader just past this object, so an
      // enclosing array or object can go on being read.
      jsonReader.endObject();
      return new AutoValue_Project(
          id,
          owner,
          projectName,
          tel,
          mob,
          address,
          vakil,
          licenseNumber,
          licenseDate,
          expireDate,
          registrationPlaque,
          licenseImages,
          estates);
    }
  }
}
