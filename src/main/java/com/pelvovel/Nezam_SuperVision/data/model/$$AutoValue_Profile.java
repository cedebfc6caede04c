/*
 * Immutable profile value combining a Name, an email, a dateOfBirth Date and a hexColor string
 * with optional bio and avatar strings. Required properties are guarded twice: each Builder setter
 * throws NullPointerException at once on null, and build throws IllegalStateException naming any
 * required property never set before the AutoValue_Profile constructor repeats the null checks.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import java.util.Date;

/**
 * Value layer of Profile; name, email, dateOfBirth and hexColor are required, bio and
 * avatar may be null.
 */
abstract class $$AutoValue_Profile extends Profile {

  private final Name name;
  private final String email;
  /**
   * The Date is kept as the reference passed in, and Date is mutable, so changing that object
   * afterwards changes what dateOfBirth(), equals and hashCode see.
   */
  private final Date dateOfBirth;
  private final String hexColor;
  private final String bio;
  private final String avatar;

  /**
   * Null checks run in parameter order and stop at the first failure, so with both name and email
   * null the exception message is "Null name".
   */
  $$AutoValue_Profile(
      Name name,
      String email,
      Date dateOfBirth,
      String hexColor,
      @Nullable String bio,
      @Nullable String avatar) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (dateOfBirth == null) {
      throw new NullPointerException("Null dateOfBirth");
    }
    this.dateOfBirth = dateOfBirth;
    if (hexColor == null) {
      throw new NullPointerException("Null hexColor");
    }
    this.hexColor = hexColor;
    this.bio = bio;
    this.avatar = avatar;
  }

  @Override
  public Name name() {
    return name;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Date dateOfBirth() {
    return dateOfBirth;
  }

  @Override
  public String hexColor() {
    return hexColor;
  }

  @Nullable
  @Override
  public String bio() {
    return bio;
  }

  @Nullable
  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "name=" + name + ", "
        + "email=" + email + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "hexColor=" + hexColor + ", "
        + "bio=" + bio + ", "
        + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Required properties are compared with equals directly because the constructor rules out
    // null, and only bio and avatar need the null-aware form; dateOfBirth equality follows
    // Date.equals, which compares millisecond time values.
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      return (this.name.equals(that.name()))
           && (this.email.equals(that.email()))
           && (this.dateOfBirth.equals(that.dateOfBirth()))
           && (this.hexColor.equals(that.hexColor()))
           && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()));
    }
    return false;
  }

  /**
   * Required fields hash without null guards; each of the six steps multiplies by 1000003 before
   * XOR-ing, and a null bio or avatar contributes 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= dateOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= hexColor.hashCode();
    h$ *= 1000003;
    h$ ^= (bio == null) ? 0 : bio.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    return h$;
  }

  static final class Builder extends Profile.Builder {
    private Name name;
    private String email;
    private Date dateOfBirth;
    private String hexColor;
    private String bio;
    private String avatar;

    Builder() {
    }

    /**
     * Fails at the call site instead of deferring to build, so a null name is never stored in the
     * builder.
     */
    @Override
    public Profile.Builder setName(Name name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Profile.Builder setEmail(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }

    @Override
    public Profile.Builder setDateOfBirth(Date dateOfBirth) {
      if (dateOfBirth == null) {
        throw new NullPointerException("Null dateOfBirth");
      }
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    @Override
    public Profile.Builder setHexColor(String hexColor) {
      if (hexColor == null) {
        throw new NullPointerException("Null hexColor");
      }
      this.hexColor = hexColor;
      return this;
    }

    /**
     * The optional setters accept null, which clears any earlier value because the field is simply
     * overwritten.
     */
    @Override
    public Profile.Builder setBio(@Nullable String bio) {
      this.bio = bio;
      return this;
    }

    @Override
    public Profile.Builder setAvatar(@Nullable String avatar) {
      this.avatar = avatar;
      return this;
    }

    /**
     * This check catches setters that were never called, which the setter null checks cannot; with
     * only name and email set, the message ends " dateOfBirth hexColor".
     */
    @Override
    public Profile build() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.dateOfBirth == null) {
        missing += " dateOfBirth";
      }
      if (this.hexColor == null) {
        missing += " hexColor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Profile(
          this.name,
          this.email,
          this.dateOfBirth,
          this.hexColor,
          this.bio,
          this.avatar);
    }
  }
}
