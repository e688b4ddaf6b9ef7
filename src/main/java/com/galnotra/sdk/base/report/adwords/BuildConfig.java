package com.galnotra.sdk.base.report.adwords;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
