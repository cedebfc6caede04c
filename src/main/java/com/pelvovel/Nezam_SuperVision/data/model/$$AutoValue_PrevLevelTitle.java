/*
 * Immutable record pairing an int titleId and an int answer with optional title and comment
 * strings. A nested Builder collects the values, and build refuses to create one until both int
 * properties have been set, then passes them to the AutoValue_PrevLevelTitle constructor.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PrevLevelTitle extends PrevLevelTitle {

  private final int titleId;
  private final String title;
  private final int answer;
  private final String comment;

  $$AutoValue_PrevLevelTitle(
      int titleId,
      @Nullable String title,
      int answer,
      @Nullable String comment) {
    this.titleId = titleId;
    this.title = title;
    this.answer = answer;
    this.comment = comment;
  }

  @SerializedName("TitleId")
  @Override
  public int titleId() {
    return titleId;
  }

  @SerializedName("Title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("Answer")
  @Override
  public int answer() {
    return answer;
  }

  @SerializedName("comment")
  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  @Override
  public String toString() {
    return "PrevLevelTitle{"
        + "titleId=" + titleId + ", "
        + "title=" + title + ", "
        + "answer=" + answer + ", "
        + "comment=" + comment
        + "}";
  }

  /**
   * Int properties compare with == and strings with a null-aware check where two nulls match; the
   * other side is read through its accessors, so any PrevLevelTitle implementation with the same
   * values counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrevLevelTitle) {
      PrevLevelTitle that = (PrevLevelTitle) o;
      return (this.titleId == that.titleId())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.answer == that.answer())
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()));
    }
    return false;
  }

  /**
   * The int properties are XOR-ed in as they are, since an Integer's hash is its own value; a null
   * string adds 0, and each step first multiplies by 1000003 with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= titleId;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= answer;
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    return h$;
  }

  /**
   * titleId and answer are held as boxed Integer so that null can mark a property that was never
   * set; a primitive int would start at 0 and hide that.
   */
  static final class Builder extends PrevLevelTitle.Builder {
    private Integer titleId;
    private String title;
    private Integer answer;
    private String comment;

    Builder() {
    }

    @Override
    public PrevLevelTitle.Builder setTitleId(int titleId) {
      this.titleId = titleId;
      return this;
    }

    @Override
    public PrevLevelTitle.Builder setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Override
    public PrevLevelTitle.Builder setAnswer(int answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public PrevLevelTitle.Builder setComment(@Nullable String comment) {
      this.comment = comment;
      return this;
    }

    /**
     * One name is appended for each unset required property; with neither set the message reads
     * "Missing required properties: titleId answer", and with only answer set it ends with "
     * titleId".
     */
    @Override
    public PrevLevelTitle build() {
      String missing = "";
      if (this.titleId == null) {
        missing += " titleId";
      }
      if (this.answer == null) {
        missing += " answer";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrevLevelTitle(
          this.titleId,
          this.title,
          this.answer,
          this.comment);
    }
  }
}
