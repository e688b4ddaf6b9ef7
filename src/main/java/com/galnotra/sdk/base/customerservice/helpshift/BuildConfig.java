package com.galnotra.sdk.base.customerservice.helpshift;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
