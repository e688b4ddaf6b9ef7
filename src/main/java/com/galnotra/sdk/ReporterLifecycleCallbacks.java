/*
 * Lifecycle callbacks that act only on a resume, handing the resumed activity to AppsFlyerLib; the
 * other six callbacks are empty.
 */
package com.galnotra.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.galnotra.sdk.base.report.appsflyer.AppsFlyerReporter;

/**
 * Tracks a launch with AppsFlyer each time an activity resumes.
 */
public final class ReporterLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final AppsFlyerReporter reporter;

    public ReporterLifecycleCallbacks(final AppsFlyerReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, including a return to an activity that was already created, not
        // only on its first start.
        AppsFlyerLib.a(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
