/*
 * Holds one Detail's seventeen properties immutably and gives it value semantics: two Details with
 * the same values are equal and hash alike, whatever their identity. Each accessor carries its
 * JSON key through @SerializedName. The nested Builder collects values in mutable fields until
 * build() checks the required ones and passes all of them to the AutoValue_Detail constructor.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Value layer of Detail: fields, accessors, equals/hashCode/toString and the builder that
 * Detail.builder() returns as AutoValue_Detail.Builder. The int properties must all be set before
 * build().
 */
abstract class $$AutoValue_Detail extends Detail {

  /**
   * Final and assigned only in the constructor. The two lists keep whatever List the caller
   * passed, so changing that list later also changes what equals, hashCode and toString see.
   */
  private final int id;
  private final Boolean isBase;
  private final String roofType;
  private final String usage;
  private final String floor;
  private final String infrastructure;
  private final int infraction;
  private final String level;
  private final String levelCode;
  private final String userImage;
  private final int noAnswerType;
  private final int levelId;
  private final int isFinish;
  private final int referStatus;
  private final String referComment;
  private final List<PrevLevel> prevLevels;
  private final List<Title> titles;

  /**
   * Package-private on an abstract class, so instances come from the AutoValue_Detail subclass
   * that Builder.build() calls. No argument is checked, and nullable ones are stored as null.
   */
  $$AutoValue_Detail(
      int id,
      @Nullable Boolean isBase,
      @Nullable String roofType,
      @Nullable String usage,
      @Nullable String floor,
      @Nullable String infrastructure,
      int infraction,
      @Nullable String level,
      @Nullable String levelCode,
      @Nullable String userImage,
      int noAnswerType,
      int levelId,
      int isFinish,
      int referStatus,
      @Nullable String referComment,
      @Nullable List<PrevLevel> prevLevels,
      @Nullable List<Title> titles) {
    this.id = id;
    this.isBase = isBase;
    this.roofType = roofType;
    this.usage = usage;
    this.floor = floor;
    this.infrastructure = infrastructure;
    this.infraction = infraction;
    this.level = level;
    this.levelCode = levelCode;
    this.userImage = userImage;
    this.noAnswerType = noAnswerType;
    this.levelId = levelId;
    this.isFinish = isFinish;
    this.referStatus = referStatus;
    this.referComment = referComment;
    this.prevLevels = prevLevels;
    this.titles = titles;
  }

  @SerializedName("Id")
  @Override
  public int id() {
    return id;
  }

  /**
   * isBase is a boxed Boolean, so it can be true, false or null, and equals treats null as equal
   * only to null.
   */
  @SerializedName("IsBase")
  @Nullable
  @Override
  public Boolean isBase() {
    return isBase;
  }

  @SerializedName("RoofType")
  @Nullable
  @Override
  public String roofType() {
    return roofType;
  }

  @SerializedName("Usage")
  @Nullable
  @Override
  public String usage() {
    return usage;
  }

  @SerializedName("Floor")
  @Nullable
  @Override
  public String floor() {
    return floor;
  }

  @SerializedName("Infrastructure")
  @Nullable
  @Override
  public String infrastructure() {
    return infrastructure;
  }

  /**
   * Bound to the JSON key NewInfrastructure and typed int, while Estate maps the same key to a
   * String.
   */
  @SerializedName("NewInfrastructure")
  @Override
  public int infraction() {
    return infraction;
  }

  @SerializedName("Level")
  @Nullable
  @Override
  public String level() {
    return level;
  }

  @SerializedName("LevelCode")
  @Nullable
  @Override
  public String levelCode() {
    return levelCode;
  }

  @SerializedName("UserImage")
  @Nullable
  @Override
  public String userImage() {
    return userImage;
  }

  @SerializedName("NoAnswerType")
  @Override
  public int noAnswerType() {
    return noAnswerType;
  }

  @SerializedName("LevelId")
  @Override
  public int levelId() {
    return levelId;
  }

  /**
   * isFinish and referStatus are plain ints; nothing in this class limits their range.
   */
  @SerializedName("IsFinish")
  @Override
  public int isFinish() {
    return isFinish;
  }

  @SerializedName("ReferStatus")
  @Override
  public int referStatus() {
    return referStatus;
  }

  @SerializedName("ReferComment")
  @Nullable
  @Override
  public String referComment() {
    return referComment;
  }

  @SerializedName("PrevLevels")
  @Nullable
  @Override
  public List<PrevLevel> prevLevels() {
    return prevLevels;
  }

  @SerializedName("Titles")
  @Nullable
  @Override
  public List<Title> titles() {
    return titles;
  }

  @Override
  public String toString() {
    // Null properties print as null, and the lists print through their own toString, so every
    // Title and PrevLevel appears in full.
    return "Detail{"
        + "id=" + id + ", "
        + "isBase=" + isBase + ", "
        + "roofType=" + roofType + ", "
        + "usage=" + usage + ", "
        + "floor=" + floor + ", "
        + "infrastructure=" + infrastructure + ", "
        + "infraction=" + infraction + ", "
        + "level=" + level + ", "
        + "levelCode=" + levelCode + ", "
        + "userImage=" + userImage + ", "
        + "noAnswerType=" + noAnswerType + ", "
        + "levelId=" + levelId + ", "
        + "isFinish=" + isFinish + ", "
        + "referStatus=" + referStatus + ", "
        + "referComment=" + referComment + ", "
        + "prevLevels=" + prevLevels + ", "
        + "titles=" + titles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Detail, not only this class, and reads the other side through its accessors, so
    // a different Detail subclass with the same values compares equal.
    if (o instanceof Detail) {
      Detail that = (Detail) o;
      // Int properties compare with ==. Reference properties are equal when both are null or
      // equals() holds, and the lists compare element by element in order.
      return (this.id == that.id())
           && ((this.isBase == null) ? (that.isBase() == null) : this.isBase.equals(that.isBase()))
           && ((this.roofType == null) ? (that.roofType() == null) : this.roofType.equals(that.roofType()))
           && ((this.usage == null) ? (that.usage() == null) : this.usage.equals(that.usage()))
           && ((this.floor == null) ? (that.floor() == null) : this.floor.equals(that.floor()))
           && ((this.infrastructure == null) ? (that.infrastructure() == null) : this.infrastructure.equals(that.infrastructure()))
           && (this.infraction == that.infraction())
           && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
           && ((this.levelCode == null) ? (that.levelCode() == null) : this.levelCode.equals(that.levelCode()))
           && ((this.userImage == null) ? (that.userImage() == null) : this.userImage.equals(that.userImage()))
           && (this.noAnswerType == that.noAnswerType())
           && (this.levelId == that.levelId())
           && (this.isFinish == that.isFinish())
           && (this.referStatus == that.referStatus())
           && ((this.referComment == null) ? (that.referComment() == null) : this.referComment.equals(that.referComment()))
           && ((this.prevLevels == null) ? (that.prevLevels() == null) : this.prevLevels.equals(that.prevLevels()))
           && ((this.titles == null) ? (that.titles() == null) : this.titles.equals(that.titles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that property's
    // hash, using 0 for null. With id 5 the first steps give 1 × 1000003 = 1000003, then 1000003 ^
    // 5 = 1000006. The next multiply overflows int and wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (isBase == null) ? 0 : isBase.hashCode();
    h$ *= 1000003;
    h$ ^= (roofType == null) ? 0 : roofType.hashCode();
    h$ *= 1000003;
    h$ ^= (usage == null) ? 0 : usage.hashCode();
    h$ *= 1000003;
    h$ ^= (floor == null) ? 0 : floor.hashCode();
    h$ *= 1000003;
    h$ ^= (infrastructure == null) ? 0 : infrastructure.hashCode();
    h$ *= 1000003;
    // An int property XORs in its own value, so a value of 0 leaves h$ unchanged at that step
    // apart from the multiply.
    h$ ^= infraction;
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : level.hashCode();
    h$ *= 1000003;
    h$ ^= (levelCode == null) ? 0 : levelCode.hashCode();
    h$ *= 1000003;
    h$ ^= (userImage == null) ? 0 : userImage.hashCode();
    h$ *= 1000003;
    h$ ^= noAnswerType;
    h$ *= 1000003;
    h$ ^= levelId;
    h$ *= 1000003;
    h$ ^= isFinish;
    h$ *= 1000003;
    h$ ^= referStatus;
    h$ *= 1000003;
    h$ ^= (referComment == null) ? 0 : referComment.hashCode();
    h$ *= 1000003;
    h$ ^= (prevLevels == null) ? 0 : prevLevels.hashCode();
    h$ *= 1000003;
    h$ ^= (titles == null) ? 0 : titles.hashCode();
    return h$;
  }

  /**
   * Int properties are held as Integer so that null means never set, which lets build() tell a
   * missing value from an explicit 0. Reference properties have no such check and default to null.
   * build() copies the current values into a new object, so later setter calls do not change
   * Details already built.
   */
  static final class Builder extends Detail.Builder {
    private Integer id;
    private Boolean isBase;
    private String roofType;
    private String usage;
    private String floor;
    private String infrastructure;
    private Integer infraction;
    private String level;
    private String levelCode;
    private String userImage;
    private Integer noAnswerType;
    private Integer levelId;
    private Integer isFinish;
    private Integer referStatus;
    private String referComment;
    private List<PrevLevel> prevLevels;
    private List<Title> titles;

    Builder() {
    }

    /**
     * The int is autoboxed into the Integer field, so even setId(0) marks id as set.
     */
    @Override
    public Detail.Builder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public Detail.Builder setIsBase(@Nullable Boolean isBase) {
      this.isBase = isBase;
      return this;
    }

    @Override
    public Detail.Builder setRoofType(@Nullable String roofType) {
      this.roofType = roofType;
      return this;
    }

    @Override
    public Detail.Builder setUsage(@Nullable String usage) {
      this.usage = usage;
      return this;
    }

    @Override
    public Detail.Builder setFloor(@Nullable String floor) {
      this.floor = floor;
      return this;
    }

    @Override
    public Detail.Builder setInfrastructure(@Nullable String infrastructure) {
      this.infrastructure = infrastructure;
      return this;
    }

    @Override
    public Detail.Builder setInfraction(int infraction) {
      this.infraction = infraction;
      return this;
    }

    @Override
    public Detail.Builder setLevel(@Nullable String level) {
      this.level = level;
      return this;
    }

    @Override
    public Detail.Builder setLevelCode(@Nullable String levelCode) {
      this.levelCode = levelCode;
      return this;
    }

    @Override
    public Detail.Builder setUserImage(@Nullable String userImage) {
      this.userImage = userImage;
      return this;
    }

    @Override
    public Detail.Builder setNoAnswerType(int noAnswerType) {
      this.noAnswerType = noAnswerType;
      return this;
    }

    @Override
    public Detail.Builder setLevelId(int levelId) {
      this.levelId = levelId;
      return this;
    }

    @Override
    public Detail.Builder setIsFinish(int isFinish) {
      this.isFinish = isFinish;
      return this;
    }

    @Override
    public Detail.Builder setReferStatus(int referStatus) {
      this.referStatus = referStatus;
      return this;
    }

    @Override
    public Detail.Builder setReferComment(@Nullable String referComment) {
      this.referComment = referComment;
      return this;
    }

    /**
     * Stores the list reference as given, with no copy, so the built Detail shares it.
     */
    @Override
    public Detail.Builder setPrevLevels(@Nullable List<PrevLevel> prevLevels) {
      this.prevLevels = prevLevels;
      return this;
    }

    @Override
    public Detail.Builder setTitles(@Nullable List<Title> titles) {
      this.titles = titles;
      return this;
    }

    @Override
    public Detail build() {
      // Every missing name is appended before throwing, so one failure reports all of them. With
      // only id and levelId unset, the message is "Missing required properties: id levelId".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.infraction == null) {
        missing += " infraction";
      }
      if (this.noAnswerType == null) {
        missing += " noAnswerType";
      }
      if (this.levelId == null) {
        missing += " levelId";
      }
      if (this.isFinish == null) {
        missing += " isFinish";
      }
      if (this.referStatus == null) {
        missing += " referStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox here without a NullPointerException because the checks above
      // rejected null. Arguments are positional and many neighbours share a type, so swapping two
      // String or int arguments would still compile; keep the order in line with the constructor's
      // parameters.
      return new AutoValue_Detail(
          this.id,
          this.isBase,
          this.roofType,
          this.usage,
          this.floor,
          this.infrastructure,
          this.infraction,
          this.level,
          this.levelCode,
          this.userImage,
          this.noAnswerType,
          this.levelId,
          this.isFinish,
          this.referStatus,
          this.referComment,
          this.prevLevels,
          this.titles);
    }
  }
}
