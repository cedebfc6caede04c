/*
 * Immutable record with three required ints, id, answer and uploaded, and optional title, comment
 * and image strings. The nested Builder keeps the ints boxed so that build can report which were
 * never set, then unboxes them for the AutoValue_Title constructor. equals and hashCode cover all
 * six properties.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Title extends Title {

  private final int id;
  private final String title;
  private final int answer;
  private final String comment;
  private final String image;
  /**
   * uploaded is a plain int with no range check; any value, including 0, counts as set once
   * setUploaded has been called.
   */
  private final int uploaded;

  $$AutoValue_Title(
      int id,
      @Nullable String title,
      int answer,
      @Nullable String comment,
      @Nullable String image,
      int uploaded) {
    this.id = id;
    this.title = title;
    this.answer = answer;
    this.comment = comment;
    this.image = image;
    this.uploaded = uploaded;
  }

  @SerializedName("Id")
  @Override
  public int id() {
    return id;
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

  @SerializedName("Comment")
  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  @SerializedName("Image")
  @Nullable
  @Override
  public String image() {
    return image;
  }

  @SerializedName("Uploaded")
  @Override
  public int uploaded() {
    return uploaded;
  }

  @Override
  public String toString() {
    return "Title{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "answer=" + answer + ", "
        + "comment=" + comment + ", "
        + "image=" + image + ", "
        + "uploaded=" + uploaded
        + "}";
  }

  /**
   * Ints compare with == and the three strings with the null-aware check, so a title of null and a
   * title of "" are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Title) {
      Title that = (Title) o;
      return (this.id == that.id())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && (this.answer == that.answer())
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && (this.uploaded == that.uploaded());
    }
    return false;
  }

  /**
   * Six multiply-then-XOR steps; with id 1, answer 0, uploaded 0 and all strings null, the first
   * step gives 1000003 ^ 1 = 1000002 and the rest only multiply, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= answer;
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= uploaded;
    return h$;
  }

  /**
   * Three Integer fields track whether each required int was set; the strings stay plain and may
   * remain null.
   */
  static final class Builder extends Title.Builder {
    private Integer id;
    private String title;
    private Integer answer;
    private String comment;
    private String image;
    private Integer uploaded;

    Builder() {
    }

    @Override
    public Title.Builder setId(int id) {
      this.id = id;
      return this;
    }

    @Override
    public Title.Builder setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Override
    public Title.Builder setAnswer(int answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public Title.Builder setComment(@Nullable String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public Title.Builder setImage(@Nullable String image) {
      this.image = image;
      return this;
    }

    /**
     * Boxes the value so that build sees uploaded as set.
     */
    @Override
    public Title.Builder setUploaded(int uploaded) {
      this.uploaded = uploaded;
      return this;
    }

    /**
     * Checks run in declaration order, so if nothing was set the message is "Missing required
     * properties: id answer uploaded", and setting only id leaves " answer uploaded".
     */
    @Override
    public Title build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.answer == null) {
        missing += " answer";
      }
      if (this.uploaded == null) {
        missing += " uploaded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Title(
          this.id,
          this.title,
          this.answer,
          this.comment,
          this.image,
          this.uploaded);
    }
  }
}
