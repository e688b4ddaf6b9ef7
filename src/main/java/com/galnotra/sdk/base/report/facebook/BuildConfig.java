package com.galnotra.sdk.base.report.facebook;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
