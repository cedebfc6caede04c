/*
 * Holds one Estate's twenty-eight properties immutably: two ints, twenty-four Strings, and lists
 * of Detail and Pdf values. Equality, hashing and printing walk every property and descend into
 * the nested lists, so two Estates match only when all their nested values do. Each accessor
 * carries its JSON key through @SerializedName. Construction runs through the nested Builder,
 * whose build() checks the two required ints before calling the AutoValue_Estate constructor.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value layer of Estate. Every reference property is @Nullable; only id and isCancel are required
 * by the builder.
 */
abstract class $$AutoValue_Estate extends Estate {

  /**
   * Final and set only in the constructor. The detailes and pdfs lists are stored as passed, with
   * no copy, so later changes to a passed list show through this object.
   */
  private final int id;
  private final String estateName;
  private final String roofCount;
  private final String comment;
  private final int isCancel;
  private final String infraction;
  private final String infrastructure;
  private final String west;
  private final String east;
  private final String north;
  private final String south;
  private final String currentWest;
  private final String currentEast;
  private final String currentNorth;
  private final String currentSouth;
  private final String usage;
  /**
   * lat, lng, newLat and newLng are kept as strings; this class never parses them into numbers.
   */
  private final String lat;
  private final String lng;
  private final String newLat;
  private final String newLng;
  private final String dspType;
  private final String startFromDate;
  private final String img1;
  private final String img2;
  private final String img3;
  private final String img4;
  private final List<Detail> detailes;
  private final List<Pdf> pdfs;

  /**
   * Package-private on an abstract class, so only the AutoValue_Estate subclass created by
   * Builder.build() calls it. It stores every argument unchecked, nulls included.
   */
  $$AutoValue_Estate(
      int id,
      @Nullable String estateName,
      @Nullable String roofCount,
      @Nullable String comment,
      int isCancel,
      @Nullable String infraction,
      @Nullable String infrastructure,
      @Nullable String west,
      @Nullable String east,
      @Nullable String north,
      @Nullable String south,
      @Nullable String currentWest,
      @Nullable String currentEast,
      @Nullable String currentNorth,
      @Nullable String currentSouth,
      @Nullable String usage,
      @Nullable String lat,
      @Nullable String lng,
      @Nullable String newLat,
      @Nullable String newLng,
      @Nullable String dspType,
      @Nullable String startFromDate,
      @Nullable String img1,
      @Nullable String img2,
      @Nullable String img3,
      @Nullable String img4,
      @Nullable List<Detail> detailes,
      @Nullable List<Pdf> pdfs) {
    this.id = id;
    this.estateName = estateName;
    this.roofCount = roofCount;
    this.comment = comment;
    this.isCancel = isCancel;
    this.infraction = infraction;
    this.infrastructure = infrastructure;
    this.west = west;
    this.east = east;
    this.north = north;
    this.south = south;
    this.currentWest = currentWest;
    this.currentEast = currentEast;
    this.currentNorth = currentNorth;
    this.currentSouth = currentSouth;
    this.usage = usage;
    this.lat = lat;
    this.lng = lng;
    this.newLat = newLat;
    this.newLng = newLng;
    this.dspType = dspType;
    this.startFromDate = startFromDate;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.detailes = detailes;
    this.pdfs = pdfs;
  }

  @SerializedName("Id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("EstateName")
  @Nullable
  @Override
  public String estateName() {
    return estateName;
  }

  @SerializedName("RoofCount")
  @Nullable
  @Override
  public String roofCount() {
    return roofCount;
  }

  @SerializedName("Comment")
  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  /**
   * isCancel is an int rather than a boolean, and this class places no bound on its value.
   */
  @SerializedName("IsCancel")
  @Override
  public int isCancel() {
    return isCancel;
  }

  /**
   * Named infraction but bound to the JSON key NewInfrastructure and typed String, while Detail
   * reads the same key as an int.
   */
  @SerializedName("NewInfrastructure")
  @Nullable
  @Override
  public String infraction() {
    return infraction;
  }

  @SerializedName("Infrastructure")
  @Nullable
  @Override
  public String infrastructure() {
    return infrastructure;
  }

  @SerializedName("West")
  @Nullable
  @Override
  public String west() {
    return west;
  }

  @SerializedName("East")
  @Nullable
  @Override
  public String east() {
    return east;
  }

  @SerializedName("North")
  @Nullable
  @Override
  public String north() {
    return north;
  }

  @SerializedName("South")
  @Nullable
  @Override
  public String south() {
    return south;
  }

  /**
   * The four current properties read the New keys, so currentWest comes from NewWest, not from
   * West.
   */
  @SerializedName("NewWest")
  @Nullable
  @Override
  public String currentWest() {
    return currentWest;
  }

  /**
   * The key is matched exactly as written, NewtEast, so only a payload field with that exact
   * spelling fills currentEast.
   */
  @SerializedName("NewtEast")
  @Nullable
  @Override
  public String currentEast() {
    return currentEast;
  }

  @SerializedName("NewNorth")
  @Nullable
  @Override
  public String currentNorth() {
    return currentNorth;
  }

  @SerializedName("NewSouth")
  @Nullable
  @Override
  public String currentSouth() {
    return currentSouth;
  }

  @SerializedName("Usage")
  @Nullable
  @Override
  public String usage() {
    return usage;
  }

  @SerializedName("Lat")
  @Nullable
  @Override
  public String lat() {
    return lat;
  }

  @SerializedName("Lng")
  @Nullable
  @Override
  public String lng() {
    return lng;
  }

  @SerializedName("NewLat")
  @Nullable
  @Override
  public String newLat() {
    return newLat;
  }

  @SerializedName("NewLng")
  @Nullable
  @Override
  public String newLng() {
    return newLng;
  }

  @SerializedName("DSPType")
  @Nullable
  @Override
  public String dspType() {
    return dspType;
  }

  /**
   * startFromDate binds to the key StartFormDate and keeps the date as an unparsed string.
   */
  @SerializedName("StartFormDate")
  @Nullable
  @Override
  public String startFromDate() {
    return startFromDate;
  }

  /**
   * img1 to img4 are four separate nullable strings, not a list; each may be null on its own and
   * each takes part in equals and hashCode separately.
   */
  @SerializedName("Img1")
  @Nullable
  @Override
  public String img1() {
    return img1;
  }

  @SerializedName("Img2")
  @Nullable
  @Override
  public String img2() {
    return img2;
  }

  @SerializedName("Img3")
  @Nullable
  @Override
  public String img3() {
    return img3;
  }

  @SerializedName("Img4")
  @Nullable
  @Override
  public String img4() {
    return img4;
  }

  /**
   * Each element is a full Detail carrying its own PrevLevel and Title lists, so this one property
   * holds the whole nested detail tree.
   */
  @SerializedName("Detailes")
  @Nullable
  @Override
  public List<Detail> detailes() {
    return detailes;
  }

  @SerializedName("Pdfs")
  @Nullable
  @Override
  public List<Pdf> pdfs() {
    return pdfs;
  }

  @Override
  public String toString() {
    // Prints every Detail and Pdf in the nested lists through their toString, so the output for a
    // large estate can be long.
    return "Estate{"
        + "id=" + id + ", "
        + "estateName=" + estateName + ", "
        + "roofCount=" + roofCount + ", "
        + "comment=" + comment + ", "
        + "isCancel=" + isCancel + ", "
        + "infraction=" + infraction + ", "
        + "infrastructure=" + infrastructure + ", "
        + "west=" + west + ", "
        + "east=" + east + ", "
        + "north=" + north + ", "
        + "south=" + south + ", "
        + "currentWest=" + currentWest + ", "
        + "currentEast=" + currentEast + ", "
        + "currentNorth=" + currentNorth + ", "
        + "currentSouth=" + currentSouth + ", "
        + "usage=" + usage + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "newLat=" + newLat + ", "
        + "newLng=" + newLng + ", "
        + "dspType=" + dspType + ", "
        + "startFromDate=" + startFromDate + ", "
        + "img1=" + img1 + ", "
        + "img2=" + img2 + ", "
        + "img3=" + img3 + ", "
        + "img4=" + img4 + ", "
        + "detailes=" + detailes + ", "
        + "pdfs=" + pdfs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Returns at once for the same object, without comparing all twenty-eight properties.
    if (o == this) {
      return true;
    }
    // Accepts any Estate implementation and reads the other side through its accessors, so
    // equality is by value across subclasses.
    if (o instanceof Estate) {
      Estate that = (Estate) o;
      // Ints compare with ==, Strings with null-safe equals, and the two lists with List.equals,
      // which calls equals on each element pair in order. A list with the same elements in another
      // order is not equal.
      return (this.id == that.id())
           && ((this.estateName == null) ? (that.estateName() == null) : this.estateName.equals(that.estateName()))
           && ((this.roofCount == null) ? (that.roofCount() == null) : this.roofCount.equals(that.roofCount()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && (this.isCancel == that.isCancel())
           && ((this.infraction == null) ? (that.infraction() == null) : this.infraction.equals(that.infraction()))
           && ((this.infrastructure == null) ? (that.infrastructure() == null) : this.infrastructure.equals(that.infrastructure()))
           && ((this.west == null) ? (that.west() == null) : this.west.equals(that.west()))
           && ((this.east == null) ? (that.east() == null) : this.east.equals(that.east()))
           && ((this.north == null) ? (that.north() == null) : this.north.equals(that.north()))
           && ((this.south == null) ? (that.south() == null) : this.south.equals(that.south()))
           && ((this.currentWest == null) ? (that.currentWest() == null) : this.currentWest.equals(that.currentWest()))
           && ((this.currentEast == null) ? (that.currentEast() == null) : this.currentEast.equals(that.currentEast()))
           && ((this.currentNorth == null) ? (that.currentNorth() == null) : this.currentNorth.equals(that.currentNorth()))
           && ((this.currentSouth == null) ? (that.currentSouth() == null) : this.currentSouth.equals(that.currentSouth()))
           && ((this.usage == null) ? (that.usage() == null) : this.usage.equals(that.usage()))
           && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
           && ((this.lng == null) ? (that.lng() == null) : this.lng.equals(that.lng()))
           && ((this.newLat == null) ? (that.newLat() == null) : this.newLat.equals(that.newLat()))
           && ((this.newLng == null) ? (that.newLng() == null) : this.newLng.equals(that.newLng()))
           && ((this.dspType == null) ? (that.dspType() == null) : this.dspType.equals(that.dspType()))
           && ((this.startFromDate == null) ? (that.startFromDate() == null) : this.startFromDate.equals(that.startFromDate()))
           && ((this.img1 == null) ? (that.img1() == null) : this.img1.equals(that.img1()))
           && ((this.img2 == null) ? (that.img2() == null) : this.img2.equals(that.img2()))
           && ((this.img3 == null) ? (that.img3() == null) : this.img3.equals(that.img3()))
           && ((this.img4 == null) ? (that.img4() == null) : this.img4.equals(that.img4()))
           && ((this.detailes == null) ? (that.detailes() == null) : this.detailes.equals(that.detailes()))
           && ((this.pdfs == null) ? (that.pdfs() == null) : this.pdfs.equals(that.pdfs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as Detail: start at 1, then for each property multiply by 1000003 and
    // XOR in its hash, with 0 for null. Because every step multiplies first, position matters, so
    // swapping the west and east values usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    // With id 0 the first two steps leave 1000003. The next multiply gives 1000006000009, which
    // wraps to -721379959 as an int.
    h$ *= 1000003;
    h$ ^= (estateName == null) ? 0 : estateName.hashCode();
    h$ *= 1000003;
    h$ ^= (roofCount == null) ? 0 : roofCount.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= isCancel;
    h$ *= 1000003;
    h$ ^= (infraction == null) ? 0 : infraction.hashCode();
    h$ *= 1000003;
    h$ ^= (infrastructure == null) ? 0 : infrastructure.hashCode();
    h$ *= 1000003;
    h$ ^= (west == null) ? 0 : west.hashCode();
    h$ *= 1000003;
    h$ ^= (east == null) ? 0 : east.hashCode();
    h$ *= 1000003;
    h$ ^= (north == null) ? 0 : north.hashCode();
    h$ *= 1000003;
    h$ ^= (south == null) ? 0 : south.hashCode();
    h$ *= 1000003;
    h$ ^= (currentWest == null) ? 0 : currentWest.hashCode();
    h$ *= 1000003;
    h$ ^= (currentEast == null) ? 0 : currentEast.hashCode();
    h$ *= 1000003;
    h$ ^= (currentNorth == null) ? 0 : currentNorth.hashCode();
    h$ *= 1000003;
    h$ ^= (currentSouth == null) ? 0 : currentSouth.hashCode();
    h$ *= 1000003;
    h$ ^= (usage == null) ? 0 : usage.hashCode();
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : lat.hashCode();
    h$ *= 1000003;
    h$ ^= (lng == null) ? 0 : lng.hashCode();
    h$ *= 1000003;
    h$ ^= (newLat == null) ? 0 : newLat.hashCode();
    h$ *= 1000003;
    h$ ^= (newLng == null) ? 0 : newLng.hashCode();
    h$ *= 1000003;
    h$ ^= (dspType == null) ? 0 : dspType.hashCode();
    h$ *= 1000003;
    h$ ^= (startFromDate == null) ? 0 : startFromDate.hashCode();
    h$ *= 1000003;
    h$ ^= (img1 == null) ? 0 : img1.hashCode();
    h$ *= 1000003;
    h$ ^= (img2 == null) ? 0 : img2.hashCode();
    h$ *= 1000003;
    h$ ^= (img3 == null) ? 0 : img3.hashCode();
    h$ *= 1000003;
    h$ ^= (img4 == null) ? 0 : img4.hashCode();
    h$ *= 1000003;
    // Hashing the list hashes every nested Detail and its own lists, so the cost grows with the
    // size of the whole tree.
    h$ ^= (detailes == null) ? 0 : detailes.hashCode();
    h$ *= 1000003;
    h$ ^= (pdfs == null) ? 0 : pdfs.hashCode();
    return h$;
  }

  /**
   * Only id and isCancel are boxed Integers, so only they can be detected as unset; every String
   * and list starts as null and build() accepts that. Setters return this for chaining and can be
   * called again to overwrite a value before build().
   */
  static final class Builder extends Estate.Builder {
    private Integer id;
    private String estateName;
    private String roofCount;
    private String comment;
    private Integer isCancel;
    private String infraction;
    private String infrastructure;
    private String west;
    private String east;
    private String north;
    private String south;
    private String currentWest;
    private String currentEast;
    private String currentNorth;
    private String currentSouth;
    private String usage;
    private String lat;
    private String lng;
    private String newLat;
    private String newLng;
    private String dspType;
    private String startFromDate;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private List<Detail> detailes;
    private List<Pdf> pdfs;

    Builder() {
    }

    @Override
    public Estate.Builder setId(int id) {
      // Autoboxing means setId(0) still counts as set.
      this.id = id;
      return this;
    }

    @Override
    public Estate.Builder setEstateName(@Nullable String estateName) {
      this.estateName = estateName;
      return this;
    }

    @Override
    public Estate.Builder setRoofCount(@Nullable String roofCount) {
      this.roofCount = roofCount;
      return this;
    }

    @Override
    public Estate.Builder setComment(@Nullable String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public Estate.Builder setIsCancel(int isCancel) {
      // Stored boxed, so any int, 0 included, satisfies the check in build().
      this.isCancel = isCancel;
      return this;
    }

    @Override
    public Estate.Builder setInfraction(@Nullable String infraction) {
      this.infraction = infraction;
      return this;
    }

    @Override
    public Estate.Builder setInfrastructure(@Nullable String infrastructure) {
      this.infrastructure = infrastructure;
      return this;
    }

    @Override
    public Estate.Builder setWest(@Nullable String west) {
      this.west = west;
      return this;
    }

    @Override
    public Estate.Builder setEast(@Nullable String east) {
      this.east = east;
      return this;
    }

    @Override
    public Estate.Builder setNorth(@Nullable String north) {
      this.north = north;
      return this;
    }

    @Override
    public Estate.Builder setSouth(@Nullable String south) {
      this.south = south;
      return this;
    }

    @Override
    public Estate.Builder setCurrentWest(@Nullable String currentWest) {
      this.currentWest = currentWest;
      return this;
    }

    @Override
    public Estate.Builder setCurrentEast(@Nullable String currentEast) {
      this.currentEast = currentEast;
      return this;
    }

    @Override
    public Estate.Builder setCurrentNorth(@Nullable String currentNorth) {
      this.currentNorth = currentNorth;
      return this;
    }

    @Override
    public Estate.Builder setCurrentSouth(@Nullable String currentSouth) {
      this.currentSouth = currentSouth;
      return this;
    }

    @Override
    public Estate.Builder setUsage(@Nullable String usage) {
      this.usage = usage;
      return this;
    }

    @Override
    public Estate.Builder setLat(@Nullable String lat) {
      this.lat = lat;
      return this;
    }

    @Override
    public Estate.Builder setLng(@Nullable String lng) {
      this.lng = lng;
      return this;
    }

    @Override
    public Estate.Builder setNewLat(@Nullable String newLat) {
      this.newLat = newLat;
      return this;
    }

    @Override
    public Estate.Builder setNewLng(@Nullable String newLng) {
      this.newLng = newLng;
      return this;
    }

    @Override
    public Estate.Builder setDspType(@Nullable String dspType) {
      this.dspType = dspType;
      return this;
    }

    @Override
    public Estate.Builder setStartFromDate(@Nullable String startFromDate) {
      this.startFromDate = startFromDate;
      return this;
    }

    @Override
    public Estate.Builder setImg1(@Nullable String img1) {
      this.img1 = img1;
      return this;
    }

    @Override
    public Estate.Builder setImg2(@Nullable String img2) {
      this.img2 = img2;
      return this;
    }

    @Override
    public Estate.Builder setImg3(@Nullable String img3) {
      this.img3 = img3;
      return this;
    }

    @Override
    public Estate.Builder setImg4(@Nullable String img4) {
      this.img4 = img4;
      return this;
    }

    /**
     * Keeps the caller's list, not a copy; adding to it after build() also changes the built
     * Estate's equals, hashCode and toString.
     */
    @Override
    public Estate.Builder setDetailes(@Nullable List<Detail> detailes) {
      this.detailes = detailes;
      return this;
    }

    @Override
    public Estate.Builder setPdfs(@Nullable List<Pdf> pdfs) {
      this.pdfs = pdfs;
      return this;
    }

    @Override
    public Estate build() {
      // Collects both missing names before throwing. With only id set, the message is "Missing
      // required properties: isCancel".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.isCancel == null) {
        missing += " isCancel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are positional and twenty-four of them are Strings, mostly adjacent, so a swap
      // would compile without warning; the order must match the constructor's parameters. id and
      // isCancel unbox here without a NullPointerException because the checks above have rejected
      // null.
      return new AutoValue_Estate(
          this.id,
          this.estateName,
          this.roofCount,
          this.comment,
          this.isCancel,
          this.infraction,
          this.infrastructure,
          this.west,
          this.east,
          this.north,
          this.south,
          this.currentWest,
          this.currentEast,
          this.currentNorth,
          this.currentSouth,
          this.usage,
          this.lat,
          this.lng,
          this.newLat,
          this.newLng,
          this.dspType,
          this.startFromDate,
          this.img1,
          this.img2,
          this.img3,
          this.img4,
          this.detailes,
          this.pdfs);
    }
  }
}
