/*
 * Holds the six values of a TitleImage immutably, with value-based equals, hashCode and toString,
 * and supplies a Builder that collects the values one setter at a time. The Builder keeps each int
 * in a boxed Integer, so an unset value stays null and build() can name it. build() then hands the
 * values to the AutoValue_TitleImage constructor, which reaches the constructor here. The null
 * test on image runs both in setImage and in the constructor, so a null image is refused on either
 * path.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Value layer of TitleImage; image is not @Nullable, so it must be non-null and every
 * int must be set before build().
 */
abstract class $$AutoValue_TitleImage extends TitleImage {

  private final int titleId;
  private final int detailId;
  private final int estateId;
  private final int projectId;
  private final String image;
  private final int uploaded;

  $$AutoValue_TitleImage(
      int titleId,
      int detailId,
      int estateId,
      int projectId,
      String image,
      int uploaded) {
    this.titleId = titleId;
    this.detailId = detailId;
    this.estateId = estateId;
    this.projectId = projectId;
    // This check comes before assignment, so no instance ever holds a null image. equals and
    // hashCode below call methods on image without a null test and rely on this.
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.uploaded = uploaded;
  }

  @Override
  public int titleId() {
    return titleId;
  }

  @Override
  public int detailId() {
    return detailId;
  }

  @Override
  public int estateId() {
    return estateId;
  }

  @Override
  public int projectId() {
    return projectId;
  }

  @Override
  public String image() {
    return image;
  }

  /**
   * Only this accessor carries a JSON key name, Uploaded; the other five accessors here carry
   * none.
   */
  @SerializedName("Uploaded")
  @Override
  public int uploaded() {
    return uploaded;
  }

  @Override
  public String toString() {
    return "TitleImage{"
        + "titleId=" + titleId + ", "
        + "detailId=" + detailId + ", "
        + "estateId=" + estateId + ", "
        + "projectId=" + projectId + ", "
        + "image=" + image + ", "
        + "uploaded=" + uploaded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TitleImage, not only this class, and compares through its accessors, so two
    // implementations holding the same six values are equal.
    if (o instanceof TitleImage) {
      TitleImage that = (TitleImage) o;
      return (this.titleId == that.titleId())
           && (this.detailId == that.detailId())
           && (this.estateId == that.estateId())
           && (this.projectId == that.projectId())
           && (this.image.equals(that.image()))
           && (this.uploaded == that.uploaded());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR in the next value. With
    // titleId 5, the first step gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Int
    // overflow wraps silently, which changes only the hash, not its agreement with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= titleId;
    h$ *= 1000003;
    h$ ^= detailId;
    h$ *= 1000003;
    h$ ^= estateId;
    h$ *= 1000003;
    h$ ^= projectId;
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= uploaded;
    return h$;
  }

  static final class Builder extends TitleImage.Builder {
    /**
     * A setter boxes its int into one of these Integer fields, so null means never set rather than
     * zero.
     */
    private Integer titleId;
    private Integer detailId;
    private Integer estateId;
    private Integer projectId;
    private String image;
    private Integer uploaded;

    Builder() {
    }

    @Override
    public TitleImage.Builder setTitleId(int titleId) {
      this.titleId = titleId;
      return this;
    }

    @Override
    public TitleImage.Builder setDetailId(int detailId) {
      this.detailId = detailId;
      return this;
    }

    @Override
    public TitleImage.Builder setEstateId(int estateId) {
      this.estateId = estateId;
      return this;
    }

    @Override
    public TitleImage.Builder setProjectId(int projectId) {
      this.projectId = projectId;
      return this;
    }

    @Override
    public TitleImage.Builder setImage(String image) {
      // Rejects null at once, so a bad image fails at the setter call instead of later in build().
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }

    @Override
    public TitleImage.Builder setUploaded(int uploaded) {
      this.uploaded = uploaded;
      return this;
    }

    @Override
    public TitleImage build() {
      // Collects the name of each unset value behind a leading space. With titleId and projectId
      // unset, the message is "Missing required properties: titleId projectId". Nothing is built
      // unless all six values are set.
      String missing = "";
      if (this.titleId == null) {
        missing += " titleId";
      }
      if (this.detailId == null) {
        missing += " detailId";
      }
      if (this.estateId == null) {
        missing += " estateId";
      }
      if (this.projectId == null) {
        missing += " projectId";
      }
      // image can be null here only if setImage was never called, since that setter refuses null.
      if (this.image == null) {
        missing += " image";
      }
      if (this.uploaded == null) {
        missing += " uploaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox to int here. The checks above have already thrown on any null, so
      // unboxing cannot raise a NullPointerException.
      return new AutoValue_TitleImage(
          this.titleId,
          this.detailId,
          this.estateId,
          this.projectId,
          this.image,
          this.uploaded);
    }
  }
}
