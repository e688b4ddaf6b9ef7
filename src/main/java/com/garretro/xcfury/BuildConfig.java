package com.garretro.xcfury;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
