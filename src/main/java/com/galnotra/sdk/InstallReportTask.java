/*
 * Sends the version code, channel id, Android ID and MAC address to the server's /install path
 * through a ProxyCheckListener. On an HTTP 200, CommonReporter's save helper is asked to record
 * the install. Each value goes into the map through CommonReporter's put helper, and the request
 * runs when run is called.
 */
package com.galnotra.sdk;

import android.content.Context;
import android.os.Bundle;

import com.galnotra.sdk.base.report.CommonReporter;
import com.galnotra.sdk.common.util.AppUtils;
import com.galnotra.sdk.common.util.DeviceUtils;
import com.galnotra.sdk.common.util.LogUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports this install (version code, channel and device ids) to the SDK server, and records it
 * once the server took it.
 */
public final class InstallReportTask implements Runnable {

    private static final String TAG = "InstallReportTask";

    final CommonReporter reporter;
    final Context context;

    public InstallReportTask(final CommonReporter reporter, final Context context) {
        this.reporter = reporter;
        this.context = context;
    }

    @Override
    public final void run() {
        final Map<String, String> params = new HashMap<String, String>();
        // The version code is turned into a string before the helper sees it, so this value is
        // never null.
        CommonReporter.accessPutNonEmpty(reporter, params, "version_code", String.valueOf(AppUtils.getVersionCode(context)));
        CommonReporter.accessPutNonEmpty(reporter, params, "channel_id", AppUtils.getChannelID(context));
        CommonReporter.accessPutNonEmpty(reporter, params, "android_id", DeviceUtils.getAndroidId(context));
        CommonReporter.accessPutNonEmpty(reporter, params, "mac_address", DeviceUtils.getMacAddress(context));
        final ProxyCheckListener listener = new ProxyCheckListener(new ResultCallback() {
            @Override
            public void onResult(int statusCode, String response, Bundle args) {
                // Only exactly 200 counts. Any other status, such as 201 or 500, is only logged,
                // and the install stays unrecorded.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    CommonReporter.accessSaveInstallReport(reporter, context);
                    LogUtils.d(TAG, "install reported");
                } else {
                    LogUtils.d(TAG, "install report refused: " + statusCode);
                }
            }

            @Override
            public void onError(int statusCode, Exception error, Bundle args) {
                // Transport failures are logged with their exception and nothing is recorded.
                LogUtils.w(TAG, "install report failed", error);
            }
        }, 1, "/install", params);
        // The request is sent only here, after the callback that handles its answer is in place.
        listener.dispatchToServer();
    }
}
