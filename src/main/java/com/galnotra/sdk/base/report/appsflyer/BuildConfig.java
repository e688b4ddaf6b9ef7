package com.galnotra.sdk.base.report.appsflyer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
