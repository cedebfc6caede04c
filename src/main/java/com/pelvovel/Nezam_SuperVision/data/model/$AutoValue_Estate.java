/*
 * Converts Estate values to and from JSON objects through the nested Gson TypeAdapter. The adapter
 * fetches one delegate per property from the given Gson, writes the properties in a fixed order,
 * and reads them in any order into locals before building an AutoValue_Estate in one call. The
 * nested Detail and Pdf lists are handed to whatever list adapters that Gson supplies, so each
 * element is converted by the adapter that Gson has for its type. Several keys differ from their
 * property names, for example currentWest is stored as "NewWest" and startFromDate as
 * "StartFormDate". Both directions must use the same spelling for each key.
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

abstract class $AutoValue_Estate extends $$AutoValue_Estate {

  /**
   * Package-private; it passes all twenty-eight values unchanged, in declaration order, to the
   * superclass constructor, the same order read uses for its result, so adding or moving a
   * property means editing both lists.
   */
  $AutoValue_Estate(
      int id,
      String estateName,
      String roofCount,
      String comment,
      int isCancel,
      String infraction,
      String infrastructure,
      String west,
      String east,
      String north,
      String south,
      String currentWest,
      String currentEast,
      String currentNorth,
      String currentSouth,
      String usage,
      String lat,
      String lng,
      String newLat,
      String newLng,
      String dspType,
      String startFromDate,
      String img1,
      String img2,
      String img3,
      String img4,
      List<Detail> detailes,
      List<Pdf> pdfs) {
    super(
        id,
        estateName,
        roofCount,
        comment,
        isCancel,
        infraction,
        infrastructure,
        west,
        east,
        north,
        south,
        currentWest,
        currentEast,
        currentNorth,
        currentSouth,
        usage,
        lat,
        lng,
        newLat,
        newLng,
        dspType,
        startFromDate,
        img1,
        img2,
        img3,
        img4,
        detailes,
        pdfs);
  }

  /**
   * Holds only final delegate adapters, one per property, set once in the constructor and reused
   * for every Estate written or read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Estate> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> estateNameAdapter;
    private final TypeAdapter<String> roofCountAdapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<Integer> isCancelAdapter;
    private final TypeAdapter<String> infractionAdapter;
    private final TypeAdapter<String> infrastructureAdapter;
    private final TypeAdapter<String> westAdapter;
    private final TypeAdapter<String> eastAdapter;
    private final TypeAdapter<String> northAdapter;
    private final TypeAdapter<String> southAdapter;
    private final TypeAdapter<String> currentWestAdapter;
    private final TypeAdapter<String> currentEastAdapter;
    private final TypeAdapter<String> currentNorthAdapter;
    private final TypeAdapter<String> currentSouthAdapter;
    private final TypeAdapter<String> usageAdapter;
    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> lngAdapter;
    private final TypeAdapter<String> newLatAdapter;
    private final TypeAdapter<String> newLngAdapter;
    private final TypeAdapter<String> dspTypeAdapter;
    private final TypeAdapter<String> startFromDateAdapter;
    private final TypeAdapter<String> img1Adapter;
    private final TypeAdapter<String> img2Adapter;
    private final TypeAdapter<String> img3Adapter;
    private final TypeAdapter<String> img4Adapter;
    private final TypeAdapter<List<Detail>> detailesAdapter;
    private final TypeAdapter<List<Pdf>> pdfsAdapter;

    /**
     * Each delegate is looked up once here. The list delegates use anonymous TypeToken subclasses
     * so that Gson keeps the element types Detail and Pdf, which erasure would otherwise hide.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.estateNameAdapter = gson.getAdapter(String.class);
      this.roofCountAdapter = gson.getAdapter(String.class);
      this.commentAdapter = gson.getAdapter(String.class);
      this.isCancelAdapter = gson.getAdapter(Integer.class);
      this.infractionAdapter = gson.getAdapter(String.class);
      this.infrastructureAdapter = gson.getAdapter(String.class);
      this.westAdapter = gson.getAdapter(String.class);
      this.eastAdapter = gson.getAdapter(String.class);
      this.northAdapter = gson.getAdapter(String.class);
      this.southAdapter = gson.getAdapter(String.class);
      this.currentWestAdapter = gson.getAdapter(String.class);
      this.currentEastAdapter = gson.getAdapter(String.class);
      this.currentNorthAdapter = gson.getAdapter(String.class);
      this.currentSouthAdapter = gson.getAdapter(String.class);
      this.usageAdapter = gson.getAdapter(String.class);
      this.latAdapter = gson.getAdapter(String.class);
      this.lngAdapter = gson.getAdapter(String.class);
      this.newLatAdapter = gson.getAdapter(String.class);
      this.newLngAdapter = gson.getAdapter(String.class);
      this.dspTypeAdapter = gson.getAdapter(String.class);
      this.startFromDateAdapter = gson.getAdapter(String.class);
      this.img1Adapter = gson.getAdapter(String.class);
      this.img2Adapter = gson.getAdapter(String.class);
      this.img3Adapter = gson.getAdapter(String.class);
      this.img4Adapter = gson.getAdapter(String.class);
      this.detailesAdapter = gson.getAdapter(new TypeToken<List<Detail>>() {});
      this.pdfsAdapter = gson.getAdapter(new TypeToken<List<Pdf>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, Estate object) throws IOException {
      // Keys come out in this fixed order; an Estate with id 3, isCancel 1, infraction "A" and
      // every other reference property null is written as
      // {"Id":3,"IsCancel":1,"NewInfrastructure":"A"}.
      jsonWriter.beginObject();
      // id and isCancel are ints, so their keys always appear, even when the value is 0.
      jsonWriter.name("Id");
      idAdapter.write(jsonWriter, object.id());
      // Each guarded property is omitted when null, and read turns the absent key back into null.
      if (object.estateName() != null) {
        jsonWriter.name("EstateName");
        estateNameAdapter.write(jsonWriter, object.estateName());
      }
      if (object.roofCount() != null) {
        jsonWriter.name("RoofCount");
        roofCountAdapter.write(jsonWriter, object.roofCount());
      }
      if (object.comment() != null) {
        jsonWriter.name("Comment");
        commentAdapter.write(jsonWriter, object.comment());
      }
      jsonWriter.name("IsCancel");
      isCancelAdapter.write(jsonWriter, object.isCancel());
      // infraction is a String here but, unlike the other String properties, it is written without
      // a null guard, so how a null value appears is left to the delegate and the writer's
      // settings.
      jsonWriter.name("NewInfrastructure");
      infractionAdapter.write(jsonWriter, object.infraction());
      if (object.infrastructure() != null) {
        jsonWriter.name("Infrastructure");
        infrastructureAdapter.write(jsonWriter, object.infrastructure());
      }
      if (object.west() != null) {
        jsonWriter.name("West");
        westAdapter.write(jsonWriter, object.west());
      }
      if (object.east() != null) {
        jsonWriter.name("East");
        eastAdapter.write(jsonWriter, object.east());
      }
      if (object.north() != null) {
        jsonWriter.name("North");
        northAdapter.write(jsonWriter, object.north());
      }
      if (object.south() != null) {
        jsonWriter.name("South");
        southAdapter.write(jsonWriter, object.south());
      }
      // The current* properties use the keys "NewWest", "NewtEast", "NewNorth" and "NewSouth",
      // while west, east, north and south above use the plain direction names; read matches these
      // exact spellings.
      if (object.currentWest() != null) {
        jsonWriter.name("NewWest");
        currentWestAdapter.write(jsonWriter, object.currentWest());
      }
      if (object.currentEast() != null) {
        jsonWriter.name("NewtEast");
        currentEastAdapter.write(jsonWriter, object.currentEast());
      }
      if (object.currentNorth() != null) {
        jsonWriter.name("NewNorth");
        currentNorthAdapter.write(jsonWriter, object.currentNorth());
      }
      if (object.currentSouth() != null) {
        jsonWriter.name("NewSouth");
        currentSouthAdapter.write(jsonWriter, object.currentSouth());
      }
      if (object.usage() != null) {
        jsonWriter.name("Usage");
        usageAdapter.write(jsonWriter, object.usage());
      }
      // Coordinates are kept as strings in both directions, so no numeric parsing or rounding
      // happens here.
      if (object.lat() != null) {
        jsonWriter.name("Lat");
        latAdapter.write(jsonWriter, object.lat());
      }
      if (object.lng() != null) {
        jsonWriter.name("Lng");
        lngAdapter.write(jsonWriter, object.lng());
      }
      if (object.newLat() != null) {
        jsonWriter.name("NewLat");
        newLatAdapter.write(jsonWriter, object.newLat());
      }
      if (object.newLng() != null) {
        jsonWriter.name("NewLng");
        newLngAdapter.write(jsonWriter, object.newLng());
      }
      if (object.dspType() != null) {
        // dspType uses the key "DSPType" and startFromDate uses "StartFormDate" just below; read
        // expects the same spellings.
        jsonWriter.name("DSPType");
        dspTypeAdapter.write(jsonWriter, object.dspType());
      }
      if (object.startFromDate() != null) {
        jsonWriter.name("StartFormDate");
        startFromDateAdapter.write(jsonWriter, object.startFromDate());
      }
      if (object.img1() != null) {
        jsonWriter.name("Img1");
        img1Adapter.write(jsonWriter, object.img1());
      }
      if (object.img2() != null) {
        jsonWriter.name("Img2");
        img2Adapter.write(jsonWriter, object.img2());
      }
      if (object.img3() != null) {
        jsonWriter.name("Img3");
        img3Adapter.write(jsonWriter, object.img3());
      }
      if (object.img4() != null) {
        jsonWriter.name("Img4");
        img4Adapter.write(jsonWriter, object.img4());
      }
      // A null list is omitted, but an empty list is written as []; reading [] gives an empty list
      // and an absent key gives null.
      if (object.detailes() != null) {
        jsonWriter.name("Detailes");
        detailesAdapter.write(jsonWriter, object.detailes());
      }
      if (object.pdfs() != null) {
        jsonWriter.name("Pdfs");
        pdfsAdapter.write(jsonWriter, object.pdfs());
      }
      jsonWriter.endObject();
    }

    @Override
    public Estate read(JsonReader jsonReader) throws IOException {
      // The next token must be an object start, otherwise beginObject throws.
      jsonReader.beginObject();
      // Defaults for keys that never appear: 0 for id and isCancel, and null for everything else.
      int id = 0;
      String estateName = null;
      String roofCount = null;
      String comment = null;
      int isCancel = 0;
      String infraction = null;
      String infrastructure = null;
      String west = null;
      String east = null;
      String north = null;
      String south = null;
      String currentWest = null;
      String currentEast = null;
      String currentNorth = null;
      String currentSouth = null;
      String usage = null;
      String lat = null;
      String lng = null;
      String newLat = null;
      String newLng = null;
      String dspType = null;
      String startFromDate = null;
      String img1 = null;
      String img2 = null;
      String img3 = null;
      String img4 = null;
      List<Detail> detailes = null;
      List<Pdf> pdfs = null;
      // Keys may arrive in any order; a repeated key overwrites the value read earlier.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so the property keeps its default. This also keeps
        // the Integer delegates for id and isCancel from returning null, which the int assignments
        // would fail to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "Id": {
            // The Integer is unboxed into an int; a value the delegate cannot read as an integer
            // makes it throw.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "EstateName": {
            estateName = estateNameAdapter.read(jsonReader);
            break;
          }
          case "RoofCount": {
            roofCount = roofCountAdapter.read(jsonReader);
            break;
          }
          case "Comment": {
            comment = commentAdapter.read(jsonReader);
            break;
          }
          case "IsCancel": {
            isCancel = isCancelAdapter.read(jsonReader);
            break;
          }
          // Reads back the value that write emits under "NewInfrastructure" into the String
          // infraction, not into infrastructure.
          case "NewInfrastructure": {
            infraction = infractionAdapter.read(jsonReader);
            break;
          }
          case "Infrastructure": {
            infrastructure = infrastructureAdapter.read(jsonReader);
            break;
          }
          case "West": {
            west = westAdapter.read(jsonReader);
            break;
          }
          case "East": {
            east = eastAdapter.read(jsonReader);
            break;
          }
          case "North": {
            north = northAdapter.read(jsonReader);
            break;
          }
          case "South": {
            south = southAdapter.read(jsonReader);
            break;
          }
          case "NewWest": {
            currentWest = currentWestAdapter.read(jsonReader);
            break;
          }
          // The key must be spelled "NewtEast" to match what write emits for currentEast.
          case "NewtEast": {
            currentEast = currentEastAdapter.read(jsonReader);
            break;
          }
          case "NewNorth": {
            currentNorth = currentNorthAdapter.read(jsonReader);
            break;
          }
          case "NewSouth": {
            currentSouth = currentSouthAdapter.read(jsonReader);
            break;
          }
          case "Usage": {
            usage = usageAdapter.read(jsonReader);
            break;
          }
          case "Lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "Lng": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          case "NewLat": {
            newLat = newLatAdapter.read(jsonReader);
            break;
          }
          case "NewLng": {
            newLng = newLngAdapter.read(jsonReader);
            break;
          }
          case "DSPType": {
            dspType = dspTypeAdapter.read(jsonReader);
            break;
          }
          // Matches the "StartFormDate" key that write uses for startFromDate.
          case "StartFormDate": {
            startFromDate = startFromDateAdapter.read(jsonReader);
            break;
          }
          case "Img1": {
            img1 = img1Adapter.read(jsonReader);
            break;
          }
          case "Img2": {
            img2 = img2Adapter.read(jsonReader);
            break;
          }
          case "Img3": {
            img3 = img3Adapter.read(jsonReader);
            break;
          }
          case "Img4": {
            img4 = img4Adapter.read(jsonReader);
            break;
          }
          // Parses the whole array through the Detail list delegate; an error in any element
          // aborts the read of the entire Estate.
          case "Detailes": {
            detailes = detailesAdapter.read(jsonReader);
            break;
          }
          case "Pdfs": {
            pdfs = pdfsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their full value skipped, nested structures included, so extra
          // fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result is built only after the closing brace has been consumed, with the locals in the
      // same order as the constructor above.
      return new AutoValue_Estate(
          id,
          estateName,
          roofCount,
          comment,
          isCancel,
          infraction,
          infrastructure,
          west,
          east,
          north,
          south,
          currentWest,
          currentEast,
          currentNorth,
          currentSouth,
          usage,
          lat,
          lng,
          newLat,
          newLng,
          dspType,
          startFromDate,
          img1,
          img2,
          img3,
          img4,
          detailes,
          pdfs);
    }
  }
}
