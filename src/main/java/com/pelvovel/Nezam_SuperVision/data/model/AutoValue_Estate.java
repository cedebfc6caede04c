/*
 * Turns an Estate into a Parcel and back. writeToParcel writes the values one after another, and
 * CREATOR.createFromParcel rebuilds an AutoValue_Estate by reading them back in the same sequence,
 * because a Parcel stores no field names. The constructor forwards all twenty-eight values to
 * $AutoValue_Estate unchanged. id, isCancel and infraction go in without a marker; every other
 * value is preceded by an int marker, so the reader consumes one extra int before each of those.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable form of Estate; createFromParcel must read the twenty-eight fields in exactly the
 * order writeToParcel writes them.
 */
final class AutoValue_Estate extends $AutoValue_Estate {

    /**
     * Takes the values in the order createFromParcel supplies them. Adding a field needs matching
     * changes in this list, the super call, the reader and the writer.
     */
    AutoValue_Estate(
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
     * Creator that the Android framework uses to rebuild instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<AutoValue_Estate> CREATOR = new Parcelable.Creator<AutoValue_Estate>() {
        // Java evaluates constructor arguments left to right, so each readInt marker is read just
        // before the value it guards; this keeps the reads in step with the writes. Example: a
        // null estateName leaves only the int 1 in the Parcel, so the condition is false, no
        // string is read, and the next readInt is roofCount's marker.
        @Override
        public AutoValue_Estate createFromParcel(Parcel in) {
            // Nullable fields are preceded by a marker int: 0 means a value follows, 1 means null.
            // The ints, which may not be null, and infraction, whose readString gives back a null,
            // are read bare.
            return new AutoValue_Estate(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(Detail.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readArrayList(Pdf.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_Estate[] newArray(int size) {
            return new AutoValue_Estate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first with no marker. An int cannot be null, so the reader takes the first int
        // as id directly.
        dest.writeInt(id());
        // This is the marker pattern used for each nullable value below: write 1 alone for null,
        // or 0 followed by the value. For an estateName of "A", the Parcel receives 0 then "A";
        // for null it receives just 1.
        if (estateName() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(estateName());
        }
        if (roofCount() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(roofCount());
        }
        if (comment() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(comment());
        }
        // isCancel is an int and goes in bare, in the slot the reader takes its fifth argument
        // from.
        dest.writeInt(isCancel());
        // infraction is written without a marker; writeString carries a null itself.
        dest.writeString(infraction());
        if (infrastructure() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(infrastructure());
        }
        if (west() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(west());
        }
        if (east() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(east());
        }
        if (north() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(north());
        }
        if (south() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(south());
        }
        if (currentWest() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(currentWest());
        }
        if (currentEast() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(currentEast());
        }
        if (currentNorth() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(currentNorth());
        }
        if (currentSouth() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(currentSouth());
        }
        if (usage() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(usage());
        }
        if (lat() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(lat());
        }
        if (lng() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(lng());
        }
        if (newLat() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(newLat());
        }
        if (newLng() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(newLng());
        }
        if (dspType() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(dspType());
        }
        if (startFromDate() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(startFromDate());
        }
        if (img1() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img1());
        }
        if (img2() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img2());
        }
        if (img3() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img3());
        }
        if (img4() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeString(img4());
        }
        // writeList records each element, so readArrayList can rebuild the list using the class
        // loader of Detail or Pdf. An empty list still gets marker 0 and comes back empty; only
        // null gets marker 1.
        if (detailes() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(detailes());
        }
        // pdfs is written last, matching the last argument read. Anything appended here must also
        // be read last.
        if (pdfs() == null) {
            dest.writeInt(1);
        }
        else {
            dest.writeInt(0);
            dest.writeList(pdfs());
        }
    }
}
