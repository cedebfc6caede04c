/*
 * Immutable project record with an int id and twelve optional properties: owner, projectName, tel,
 * mob, address, vakil, licenseNumber, licenseDate, expireDate and registrationPlaque strings, a
 * licenseImages list of strings and a list of Estate values. The nested Builder stores each value
 * as given, and build only insists that setId was called before it calls the AutoValue_Project
 * constructor. equals and hashCode cover all thirteen properties, comparing lists element by
 * element through List.equals and List.hashCode.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Project extends Project {

  /**
   * id is a primitive and is present in every built object, unlike the other twelve properties,
   * which may be null.
   */
  private final int id;
  private final String owner;
  private final String projectName;
  private final String tel;
  private final String mob;
  private final String address;
  private final String vakil;
  private final String licenseNumber;
  /**
   * licenseDate and expireDate are plain strings, so no parsing or format check happens here, and
   * equality is exact text equality.
   */
  private final String licenseDate;
  private final String expireDate;
  private final String registrationPlaque;
  /**
   * Both lists are held by the reference given to the constructor, so later changes made through
   * that reference alter what the accessors return and what equals and hashCode compute.
   */
  private final List<String> licenseImages;
  private final List<Estate> estates;

  /**
   * The constructor does no null checks; every reference property may be null and is stored
   * unchanged, and only the builder requires that an id exists.
   */
  $$AutoValue_Project(
      int id,
      @Nullable String owner,
      @Nullable String projectName,
      @Nullable String tel,
      @Nullable String mob,
      @Nullable String address,
      @Nullable String vakil,
      @Nullable String licenseNumber,
      @Nullable String licenseDate,
      @Nullable String expireDate,
      @Nullable String registrationPlaque,
      @Nullable List<String> licenseImages,
      @Nullable List<Estate> estates) {
    this.id = id;
    this.owner = owner;
    this.projectName = projectName;
    this.tel = tel;
    this.mob = mob;
    this.address = address;
    this.vakil = vakil;
    this.licenseNumber = licenseNumber;
    this.licenseDate = licenseDate;
    this.expireDate = expireDate;
    this.registrationPlaque = registrationPlaque;
    this.licenseImages = licenseImages;
    this.estates = estates;
  }

  /**
   * The SerializedName values give the JSON key for each accessor, capitalised as shown, for
   * example "Id" for id() and "Estates" for estates().
   */
  @SerializedName("Id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("Owner")
  @Nullable
  @Override
  public String owner() {
    return owner;
  }

  @SerializedName("ProjectName")
  @Nullable
  @Override
  public String projectName() {
    return projectName;
  }

  @SerializedName("Tel")
  @Nullable
  @Override
  public String tel() {
    return tel;
  }

  @SerializedName("Mob")
  @Nullable
  @Override
  public String mob() {
    return mob;
  }

  @SerializedName("Address")
  @Nullable
  @Override
  public String address() {
    return address;
  }

  @SerializedName("Vakil")
  @Nullable
  @Override
  public String vakil() {
    return vakil;
  }

  @SerializedName("LicenseNumber")
  @Nullable
  @Override
  public String licenseNumber() {
    return licenseNumber;
  }

  @SerializedName("LicenseDate")
  @Nullable
  @Override
  public String licenseDate() {
    return licenseDate;
  }

  @SerializedName("ExpireDate")
  @Nullable
  @Override
  public String expireDate() {
    return expireDate;
  }

  @SerializedName("RegistrationPlaque")
  @Nullable
  @Override
  public String registrationPlaque() {
    return registrationPlaque;
  }

  @SerializedName("LicenseImages")
  @Nullable
  @Override
  public List<String> licenseImages() {
    return licenseImages;
  }

  @SerializedName("Estates")
  @Nullable
  @Override
  public List<Estate> estates() {
    return estates;
  }

  @Override
  public String toString() {
    return "Project{"
        + "id=" + id + ", "
        + "owner=" + owner + ", "
        + "projectName=" + projectName + ", "
        + "tel=" + tel + ", "
        + "mob=" + mob + ", "
        + "address=" + address + ", "
        + "vakil=" + vakil + ", "
        + "licenseNumber=" + licenseNumber + ", "
        + "licenseDate=" + licenseDate + ", "
        + "expireDate=" + expireDate + ", "
        + "registrationPlaque=" + registrationPlaque + ", "
        + "licenseImages=" + licenseImages + ", "
        + "estates=" + estates
        + "}";
  }

  /**
   * The id is compared first with ==, then each optional property with the null-aware check; the
   * && chain stops at the first mismatch, so two projects with different ids never reach the list
   * comparisons.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Project) {
      Project that = (Project) o;
      return (this.id == that.id())
           && ((this.owner == null) ? (that.owner() == null) : this.owner.equals(that.owner()))
           && ((this.projectName == null) ? (that.projectName() == null) : this.projectName.equals(that.projectName()))
           && ((this.tel == null) ? (that.tel() == null) : this.tel.equals(that.tel()))
           && ((this.mob == null) ? (that.mob() == null) : this.mob.equals(that.mob()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.vakil == null) ? (that.vakil() == null) : this.vakil.equals(that.vakil()))
           && ((this.licenseNumber == null) ? (that.licenseNumber() == null) : this.licenseNumber.equals(that.licenseNumber()))
           && ((this.licenseDate == null) ? (that.licenseDate() == null) : this.licenseDate.equals(that.licenseDate()))
           && ((this.expireDate == null) ? (that.expireDate() == null) : this.expireDate.equals(that.expireDate()))
           && ((this.registrationPlaque == null) ? (that.registrationPlaque() == null) : this.registrationPlaque.equals(that.registrationPlaque()))
           && ((this.licenseImages == null) ? (that.licenseImages() == null) : this.licenseImages.equals(that.licenseImages()))
           && ((this.estates == null) ? (that.estates() == null) : this.estates.equals(that.estates()));
    }
    return false;
  }

  /**
   * Each of the thirteen steps multiplies the running value by 1000003, letting int overflow wrap,
   * then XORs in the next property; id enters as its own value and a null adds 0. For id 5 with
   * every other property null, the first step gives 1000003 ^ 5 = 1000006, and the remaining
   * twelve steps only multiply.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (owner == null) ? 0 : owner.hashCode();
    h$ *= 1000003;
    h$ ^= (projectName == null) ? 0 : projectName.hashCode();
    h$ *= 1000003;
    h$ ^= (tel == null) ? 0 : tel.hashCode();
    h$ *= 1000003;
    h$ ^= (mob == null) ? 0 : mob.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (vakil == null) ? 0 : vakil.hashCode();
    h$ *= 1000003;
    h$ ^= (licenseNumber == null) ? 0 : licenseNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (licenseDate == null) ? 0 : licenseDate.hashCode();
    h$ *= 1000003;
    h$ ^= (expireDate == null) ? 0 : expireDate.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationPlaque == null) ? 0 : registrationPlaque.hashCode();
    h$ *= 1000003;
    h$ ^= (licenseImages == null) ? 0 : licenseImages.hashCode();
    h$ *= 1000003;
    h$ ^= (estates == null) ? 0 : estates.hashCode();
    return h$;
  }

  /**
   * Every builder field starts null; id is boxed as Integer so that an unset id can be told apart
   * from an id of 0.
   */
  static final class Builder extends Project.Builder {
    private Integer id;
    private String owner;
    private String projectName;
    private String tel;
    private String mob;
    private String address;
    private String vakil;
    private String licenseNumber;
    private String licenseDate;
    private String expireDate;
    private String registrationPlaque;
    private List<String> licenseImages;
    private List<Estate> estates;

    Builder() {
    }

    /**
     * Boxes the int into the Integer field, after which the missing check in build passes, even
     * for id 0.
     */
    @Override
    public Project.Builder setId(int id) {
      this.id = id;
      return this;
    }

    /**
     * Setters return this so calls can be chained, and calling one twice keeps the last value.
     */
    @Override
    public Project.Builder setOwner(@Nullable String owner) {
      this.owner = owner;
      return this;
    }

    @Override
    public Project.Builder setProjectName(@Nullable String projectName) {
      this.projectName = projectName;
      return this;
    }

    @Override
    public Project.Builder setTel(@Nullable String tel) {
      this.tel = tel;
      return this;
    }

    @Override
    public Project.Builder setMob(@Nullable String mob) {
      this.mob = mob;
      return this;
    }

    @Override
    public Project.Builder setAddress(@Nullable String address) {
      this.address = address;
      return this;
    }

    @Override
    public Project.Builder setVakil(@Nullable String vakil) {
      this.vakil = vakil;
      return this;
    }

    @Override
    public Project.Builder setLicenseNumber(@Nullable String licenseNumber) {
      this.licenseNumber = licenseNumber;
      return this;
    }

    @Override
    public Project.Builder setLicenseDate(@Nullable String licenseDate) {
      this.licenseDate = licenseDate;
      return this;
    }

    @Override
    public Project.Builder setExpireDate(@Nullable String expireDate) {
      this.expireDate = expireDate;
      return this;
    }

    @Override
    public Project.Builder setRegistrationPlaque(@Nullable String registrationPlaque) {
      this.registrationPlaque = registrationPlaque;
      return this;
    }

    /**
     * Null is accepted and leaves licenseImages null in the built value rather than an empty list.
     */
    @Override
    public Project.Builder setLicenseImages(@Nullable List<String> licenseImages) {
      this.licenseImages = licenseImages;
      return this;
    }

    @Override
    public Project.Builder setEstates(@Nullable List<Estate> estates) {
      this.estates = estates;
      return this;
    }

    /**
     * Only id is checked; if it was never set the message is "Missing required properties: id",
     * and all optional properties default to null.
     */
    @Override
    public Project build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer id is unboxed to int here; the check above has ruled out null, which would
      // otherwise throw NullPointerException during unboxing.
      return new AutoValue_Project(
          this.id,
          this.owner,
          this.projectName,
          this.tel,
          this.mob,
          this.address,
          this.vakil,
          this.licenseNumber,
          this.licenseDate,
          this.expireDate,
          this.registrationPlaque,
          this.licenseImages,
          this.estates);
    }
  }
}
