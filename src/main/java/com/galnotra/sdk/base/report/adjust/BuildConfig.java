package com.galnotra.sdk.base.report.adjust;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
