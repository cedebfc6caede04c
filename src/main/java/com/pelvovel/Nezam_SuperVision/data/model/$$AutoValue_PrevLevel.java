/*
 * Immutable record of a level string, a levelName string and a list of PrevLevelTitle entries, all
 * of which may be null, plus a nested Builder that collects them in any order before build passes
 * them to the AutoValue_PrevLevel constructor. The SerializedName annotations give the capitalised
 * JSON key for each accessor.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_PrevLevel extends PrevLevel {

  private final String level;
  private final String levelName;
  /**
   * The list reference is stored as passed, so later changes made through the caller's reference
   * show up in titles(), equals and hashCode.
   */
  private final List<PrevLevelTitle> titles;

  $$AutoValue_PrevLevel(
      @Nullable String level,
      @Nullable String levelName,
      @Nullable List<PrevLevelTitle> titles) {
    this.level = level;
    this.levelName = levelName;
    this.titles = titles;
  }

  @SerializedName("Level")
  @Nullable
  @Override
  public String level() {
    return level;
  }

  @SerializedName("LevelName")
  @Nullable
  @Override
  public String levelName() {
    return levelName;
  }

  @SerializedName("Titles")
  @Nullable
  @Override
  public List<PrevLevelTitle> titles() {
    return titles;
  }

  @Override
  public String toString() {
    return "PrevLevel{"
        + "level=" + level + ", "
        + "levelName=" + levelName + ", "
        + "titles=" + titles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrevLevel) {
      PrevLevel that = (PrevLevel) o;
      return ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
           && ((this.levelName == null) ? (that.levelName() == null) : this.levelName.equals(that.levelName()))
           && ((this.titles == null) ? (that.titles() == null) : this.titles.equals(that.titles()));
    }
    return false;
  }

  /**
   * A null property adds 0 after its multiply, while an empty titles list adds 1, the List hash of
   * no elements, so null titles and empty titles give different hashes and are also unequal.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : level.hashCode();
    h$ *= 1000003;
    h$ ^= (levelName == null) ? 0 : levelName.hashCode();
    h$ *= 1000003;
    h$ ^= (titles == null) ? 0 : titles.hashCode();
    return h$;
  }

  /**
   * Builder fields start null and every setter accepts null, so build creates the value from
   * whatever was set, with nothing required.
   */
  static final class Builder extends PrevLevel.Builder {
    private String level;
    private String levelName;
    private List<PrevLevelTitle> titles;

    Builder() {
    }

    @Override
    public PrevLevel.Builder setLevel(@Nullable String level) {
      this.level = level;
      return this;
    }

    @Override
    public PrevLevel.Builder setLevelName(@Nullable String levelName) {
      this.levelName = levelName;
      return this;
    }

    @Override
    public PrevLevel.Builder setTitles(@Nullable List<PrevLevelTitle> titles) {
      this.titles = titles;
      return this;
    }

    @Override
    public PrevLevel build() {
      return new AutoValue_PrevLevel(
          this.level,
          this.levelName,
          this.titles);
    }
  }
}
