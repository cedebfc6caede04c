/*
 * Holds an immutable first and last name; the constructor rejects null for either part, so equals
 * and hashCode can call methods on both fields without null guards.
 */
package com.pelvovel.Nezam_SuperVision.data.model;

/**
 * Value layer of Name; both parts are required.
 */
abstract class $$AutoValue_Name extends Name {

  private final String first;
  private final String last;

  $$AutoValue_Name(
      String first,
      String last) {
    if (first == null) {
      throw new NullPointerException("Null first");
    }
    this.first = first;
    if (last == null) {
      throw new NullPointerException("Null last");
    }
    this.last = last;
  }

  @Override
  public String first() {
    return first;
  }

  @Override
  public String last() {
    return last;
  }

  @Override
  public String toString() {
    return "Name{"
        + "first=" + first + ", "
        + "last=" + last
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Name) {
      Name that = (Name) o;
      return (this.first.equals(that.first()))
           && (this.last.equals(that.last()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and then XORs in each part's hash, with int overflow wrapping, so first
   * is multiplied once more than last and the order of the parts feeds into the result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= first.hashCode();
    h$ *= 1000003;
    h$ ^= last.hashCode();
    return h$;
  }
}
