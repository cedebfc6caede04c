/*
 * Holds twelve User values immutably: two ints and ten strings that may each be null. Accessors
 * carry capitalized JSON key names, and equals, hashCode and toString treat a null string as an
 * ordinary value. A Builder gathers the values, and build() passes them to the AutoValue_User
 * constructor, which reaches the constructor here. build() requires only the two ints; any string
 * left unset stays null.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_User extends User {

  private final int id;
  private final int dspMemeberId;
  private final String regCode;
  private final String status;
  private final String img1;
  private final String img2;
  private final String password;
  private final String img3;
  private final String imgDate;
  private final String lat;
  private final String lng;
  private final String imei;

  /**
   * Stores every value without checks, since all ten strings are allowed to be null.
   */
  $$AutoValue_User(
      int id,
      int dspMemeberId,
      @Nullable String regCode,
      @Nullable String status,
      @Nullable String img1,
      @Nullable String img2,
      @Nullable String password,
      @Nullable String img3,
      @Nullable String imgDate,
      @Nullable String lat,
      @Nullable String lng,
      @Nullable String imei) {
    this.id = id;
    this.dspMemeberId = dspMemeberId;
    this.regCode = regCode;
    this.status = status;
    this.img1 = img1;
    this.img2 = img2;
    this.password = password;
    this.img3 = img3;
    this.imgDate = imgDate;
    this.lat = lat;
    this.lng = lng;
    this.imei = imei;
  }

  /**
   * Key names differ from accessor names in case: id maps to Id, and imei maps to IMEI further
   * down.
   */
  @SerializedName("Id")
  @Override
  public int id() {
    return id;
  }

  /**
   * The key keeps the accessor's spelling, DspMemeberId, so JSON must use exactly that key for
   * this value to match.
   */
  @SerializedName("DspMemeberId")
  @Override
  public int dspMemeberId() {
    return dspMemeberId;
  }

  @SerializedName("RegCode")
  @Nullable
  @Override
  public String regCode() {
    return regCode;
  }

  @SerializedName("Status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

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

  @SerializedName("Password")
  @Nullable
  @Override
  public String password() {
    return password;
  }

  @SerializedName("Img3")
  @Nullable
  @Override
  public String img3() {
    return img3;
  }

  @SerializedName("ImgDate")
  @Nullable
  @Override
  public String imgDate() {
    return imgDate;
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

  @SerializedName("IMEI")
  @Nullable
  @Override
  public String imei() {
    return imei;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, and a null string appears as the text null, as in
    // regCode=null.
    return "User{"
        + "id=" + id + ", "
        + "dspMemeberId=" + dspMemeberId + ", "
        + "regCode=" + regCode + ", "
        + "status=" + status + ", "
        + "img1=" + img1 + ", "
        + "img2=" + img2 + ", "
        + "password=" + password + ", "
        + "img3=" + img3 + ", "
        + "imgDate=" + imgDate + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "imei=" + imei
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any User and compares through its accessors, so another implementation with matching
    // values is equal.
    if (o instanceof User) {
      User that = (User) o;
      // For each string, two nulls count as equal and a null never equals a non-null value. The
      // ternary avoids calling equals on a null field.
      return (this.id == that.id())
           && (this.dspMemeberId == that.dspMemeberId())
           && ((this.regCode == null) ? (that.regCode() == null) : this.regCode.equals(that.regCode()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.img1 == null) ? (that.img1() == null) : this.img1.equals(that.img1()))
           && ((this.img2 == null) ? (that.img2() == null) : this.img2.equals(that.img2()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.img3 == null) ? (that.img3() == null) : this.img3.equals(that.img3()))
           && ((this.imgDate == null) ? (that.imgDate() == null) : this.imgDate.equals(that.imgDate()))
           && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
           && ((this.lng == null) ? (that.lng() == null) : this.lng.equals(that.lng()))
           && ((this.imei == null) ? (that.imei() == null) : this.imei.equals(that.imei()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types: multiply by 1000003, then XOR in the next
    // field. With id 2, the first step gives 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= dspMemeberId;
    h$ *= 1000003;
    // A null string adds 0, which keeps hashCode in step with equals, where two nulls compare
    // equal.
    h$ ^= (regCode == null) ? 0 : regCode.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (img1 == null) ? 0 : img1.hashCode();
    h$ *= 1000003;
    h$ ^= (img2 == null) ? 0 : img2.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (img3 == null) ? 0 : img3.hashCode();
    h$ *= 1000003;
    h$ ^= (imgDate == null) ? 0 : imgDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lat == null) ? 0 : lat.hashCode();
    h$ *= 1000003;
    h$ ^= (lng == null) ? 0 : lng.hashCode();
    h$ *= 1000003;
    h$ ^= (imei == null) ? 0 : imei.hashCode();
    return h$;
  }

  static final class Builder extends User.Builder {
    /**
     * Only the two int values are boxed, so an unset id or dspMemeberId stays null and build() can
     * report it. The string fields already use null to mean unset.
     */
    private Integer id;
    private Integer dspMemeberId;
    private String regCode;
    private String status;
    private String img1;
    private String img2;
    private String password;
    private String img3;
    private String imgDate;
    private String lat;
    private String lng;
    private String imei;

    Builder() {
    }

    @Override
    public User.Builder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public User.Builder setDspMemeberId(int dspMemeberId) {
      this.dspMemeberId = dspMemeberId;
      return this;
    }

    /**
     * Null is accepted here and in every other string setter. The int setters cannot receive null
     * at all.
     */
    @Override
    public User.Builder setRegCode(@Nullable String regCode) {
      this.regCode = regCode;
      return this;
    }

    @Override
    public User.Builder setStatus(@Nullable String status) {
      this.status = status;
      return this;
    }

    @Override
    public User.Builder setImg1(@Nullable String img1) {
      this.img1 = img1;
      return this;
    }

    @Override
    public User.Builder setImg2(@Nullable String img2) {
      this.img2 = img2;
      return this;
    }

    @Override
    public User.Builder setPassword(@Nullable String password) {
      this.password = password;
      return this;
    }

    @Override
    public User.Builder setImg3(@Nullable String img3) {
      this.img3 = img3;
      return this;
    }

    @Override
    public User.Builder setImgDate(@Nullable String imgDate) {
      this.imgDate = imgDate;
      return this;
    }

    @Override
    public User.Builder setLat(@Nullable String lat) {
      this.lat = lat;
      return this;
    }

    @Override
    public User.Builder setLng(@Nullable String lng) {
      this.lng = lng;
      return this;
    }

    @Override
    public User.Builder setImei(@Nullable String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public User build() {
      // Only id and dspMemeberId are checked. For example, calling build() after setId alone
      // throws "Missing required properties: dspMemeberId".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.dspMemeberId == null) {
        missing += " dspMemeberId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Strings that were never set are passed on as null, which the constructor accepts.
      return new AutoValue_User(
          this.id,
          this.dspMemeberId,
          this.regCode,
          this.status,
          this.img1,
          this.img2,
          this.password,
          this.img3,
          this.imgDate,
          this.lat,
          this.lng,
          this.imei);
    }
  }
}
