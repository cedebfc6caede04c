/*
 * Converts a User to and from a JSON object through Gson's streaming API, and passes the twelve
 * field values of a User up to the abstract parent constructor. GsonTypeAdapter gets its per-field
 * adapters from a Gson instance once. Its write and read methods then walk the same twelve keys.
 * write always emits Id and DspMemeberId, and emits each string field only when it is not null;
 * read starts from 0 and null defaults and fills in whatever keys it finds. Since an omitted key
 * and an explicit JSON null both read back as the default, a User written by write comes back
 * through read with the same field values.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_User extends $$AutoValue_User {

    /**
     * Passes all twelve values to the parent unchanged. The parameter order must match the parent
     * constructor exactly, because the ten String parameters sit in a row and swapping any two of
     * them would still compile.
     */
    $AutoValue_User(
            int id,
            int dspMemeberId,
            String regCode,
            String status,
            String img1,
            String img2,
            String password,
            String img3,
            String imgDate,
            String lat,
            String lng,
            String imei) {
        super(id, dspMemeberId, regCode, status, img1, img2, password, img3, imgDate, lat, lng, imei);
    }

    /**
     * Converts between User and a JSON object whose keys are the capitalized field names, such as
     * Id and IMEI. An instance holds only the final adapters taken from its Gson and no per-call
     * state, so one instance can serve repeated write and read calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<User> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> dspMemeberIdAdapter;
        private final TypeAdapter<String> regCodeAdapter;
        private final TypeAdapter<String> statusAdapter;
        private final TypeAdapter<String> img1Adapter;
        private final TypeAdapter<String> img2Adapter;
        private final TypeAdapter<String> passwordAdapter;
        private final TypeAdapter<String> img3Adapter;
        private final TypeAdapter<String> imgDateAdapter;
        private final TypeAdapter<String> latAdapter;
        private final TypeAdapter<String> lngAdapter;
        private final TypeAdapter<String> imeiAdapter;

        /**
         * Looks up each field's adapter once here, so write and read don't query the Gson instance
         * for every value. Both int fields use the Integer adapter, which means id and
         * dspMemeberId are boxed on write and unboxed on read.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.dspMemeberIdAdapter = gson.getAdapter(Integer.class);
            this.regCodeAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(String.class);
            this.img1Adapter = gson.getAdapter(String.class);
            this.img2Adapter = gson.getAdapter(String.class);
            this.passwordAdapter = gson.getAdapter(String.class);
            this.img3Adapter = gson.getAdapter(String.class);
            this.imgDateAdapter = gson.getAdapter(String.class);
            this.latAdapter = gson.getAdapter(String.class);
            this.lngAdapter = gson.getAdapter(String.class);
            this.imeiAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            // Id and DspMemeberId are written with no presence check because they come from int
            // accessors and cannot be null.
            jsonWriter.beginObject();
            jsonWriter.name("Id");
            idAdapter.write(jsonWriter, object.id());

            jsonWriter.name("DspMemeberId");
            dspMemeberIdAdapter.write(jsonWriter, object.dspMemeberId());

            // Each string field is written only when present. A null field leaves its key out of
            // the object rather than writing a JSON null, so a User with only status set produces
            // exactly three keys: Id, DspMemeberId and Status.
            if (object.regCode() != null) {
                jsonWriter.name("RegCode");
                regCodeAdapter.write(jsonWriter, object.regCode());
            }
            if (object.status() != null) {
                jsonWriter.name("Status");
                statusAdapter.write(jsonWriter, object.status());
            }
            if (object.img1() != null) {
                jsonWriter.name("Img1");
                img1Adapter.write(jsonWriter, object.img1());
            }
            if (object.img2() != null) {
                jsonWriter.name("Img2");
                img2Adapter.write(jsonWriter, object.img2());
            }
            if (object.password() != null) {
                jsonWriter.name("Password");
                passwordAdapter.write(jsonWriter, object.password());
            }
            if (object.img3() != null) {
                jsonWriter.name("Img3");
                img3Adapter.write(jsonWriter, object.img3());
            }
            if (object.imgDate() != null) {
                jsonWriter.name("ImgDate");
                imgDateAdapter.write(jsonWriter, object.imgDate());
            }
            if (object.lat() != null) {
                jsonWriter.name("Lat");
                latAdapter.write(jsonWriter, object.lat());
            }
            if (object.lng() != null) {
                jsonWriter.name("Lng");
                lngAdapter.write(jsonWriter, object.lng());
            }
            if (object.imei() != null) {
                jsonWriter.name("IMEI");
                imeiAdapter.write(jsonWriter, object.imei());
            }
            jsonWriter.endObject();
        }

        @Override
        public User read(JsonReader jsonReader) throws IOException {
            // Fields start at 0 or null, so any key missing from the input keeps that default in
            // the built User. For example, {"Id":7} gives id 7, dspMemeberId 0 and every string
            // null.
            jsonReader.beginObject();
            int id = 0;
            int dspMemeberId = 0;
            String regCode = null;
            String status = null;
            String img1 = null;
            String img2 = null;
            String password = null;
            String img3 = null;
            String imgDate = null;
            String lat = null;
            String lng = null;
            String imei = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored before the switch, so the field keeps its
                // default. This also stops a null from the Integer adapter from being unboxed into
                // id or dspMemeberId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys match case-sensitively, so "id" or "imei" falls through to the default
                // branch. If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "Id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "DspMemeberId": {
                        dspMemeberId = dspMemeberIdAdapter.read(jsonReader);
                        break;
                    }
                    case "RegCode": {
                        regCode = regCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "Status": {
                        status = statusAdapter.read(jsonReader);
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
                    case "Password": {
                        password = passwordAdapter.read(jsonReader);
                        break;
                    }
                    case "Img3": {
                        img3 = img3Adapter.read(jsonReader);
                        break;
                    }
                    case "ImgDate": {
                        imgDate = imgDateAdapter.read(jsonReader);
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
                    case "IMEI": {
                        imei = imeiAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key has its whole value skipped, including any nested object or
                    // array, so the reader is positioned at the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // The closing brace is consumed before the User is built, so the reader is left just
            // past this object. The values are then passed in the constructor's parameter order.
            jsonReader.endObject();
            return new AutoValue_User(
                    id,
                    dspMemeberId,
                    regCode,
                    status,
                    img1,
                    img2,
                    password,
                    img3,
                    imgDate,
                    lat,
                    lng,
                    imei);
        }

    }
}
