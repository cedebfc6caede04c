/*
 * Immutable holder for one optional link string, with a nested Builder that stores the link and
 * hands it to the AutoValue_Pdf constructor in build; no property is required, so build has no
 * missing-property check.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Pdf extends Pdf {

  private final String link;

  $$AutoValue_Pdf(
      @Nullable String link) {
    this.link = link;
  }

  @SerializedName("Link")
  @Nullable
  @Override
  public String link() {
    return link;
  }

  @Override
  public String toString() {
    return "Pdf{"
        + "link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pdf) {
      Pdf that = (Pdf) o;
      return ((this.link == null) ? (that.link() == null) : this.link.equals(that.link()));
    }
    return false;
  }

  /**
   * A null link XORs in 0, so the result is 1 * 1000003 = 1000003; two Pdf values with null links
   * are equal and share that hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    return h$;
  }

  static final class Builder extends Pdf.Builder {
    private String link;

    Builder() {
    }

    @Override
    public Pdf.Builder setLink(@Nullable String link) {
      this.link = link;
      return this;
    }

    @Override
    public Pdf build() {
      return new AutoValue_Pdf(
          this.link);
    }
  }
}
