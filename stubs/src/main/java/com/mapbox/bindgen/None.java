// Stand-in for the Mapbox Maps SDK (bindgen): the empty success value of an Expected.
package com.mapbox.bindgen;

public final class None {
  private static final None INSTANCE = new None();

  private None() {
  }

  public static None getInstance() { return INSTANCE; }

  @Override
  public String toString() { return "None"; }
}
