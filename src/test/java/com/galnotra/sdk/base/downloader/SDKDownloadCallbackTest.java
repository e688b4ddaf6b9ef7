/*
 * Checks that SDKDownloadCallback.onCallback sends a result Bundle to the listener method picked
 * by its "state" value. The stub records each call and its arguments as one string. state() builds
 * a Bundle with url "u", path "p", total length 2048 and percent 50.0, so every expected entry
 * repeats these values.
 */
package com.galnotra.sdk.base.downloader;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKDownloadCallbackTest {

    private final List<String> calls = new ArrayList<String>();

    private final SDKDownloadCallback callback = new SDKDownloadCallback() {
        @Override
        public void onDownloadStart(String url, String savePath, long totalLength, double percent) {
            calls.add("start " + url + " " + savePath + " " + totalLength + " " + percent);
        }

        @Override
        public void onDownloadProgress(String url, String savePath, long totalLength, double percent) {
            calls.add("progress " + url + " " + savePath + " " + totalLength + " " + percent);
        }

        @Override
        public void onDownloadSuccess(String url, String savePath, long totalLength) {
            calls.add("success " + url + " " + savePath + " " + totalLength);
        }

        @Override
        public void onDownloadFail(String url, String savePath, long totalLength, double percent, int code, String errMsg) {
            calls.add("fail " + url + " " + savePath + " " + totalLength + " " + percent + " " + code + " " + errMsg);
        }
    };

    @Test
    public void eachStateReachesItsMethodAndAFailureAlwaysReachesOnDownloadFail() {
        // With success true, states 0, 1 and 2 map to start, progress and success in that order.
        callback.onCallback(true, 0, state(0));
        callback.onCallback(true, 0, state(1));
        callback.onCallback(true, 0, state(2));
        Bundle failed = state(2);
        failed.putString("errMsg", "disk full");
        // A failure with state 2 still goes to onDownloadFail, carrying code 7 and the Bundle's
        // errMsg.
        callback.onCallback(false, 7, failed);
        // A null Bundle records nothing, for success or failure, which is why the expected list
        // holds just four entries.
        callback.onCallback(true, 0, null);
        callback.onCallback(false, 7, null);

        // The percent prints as 50.0 because a double is concatenated with its decimal point.
        assertEquals(List.of("start u p 2048 50.0", "progress u p 2048 50.0", "success u p 2048", "fail u p 2048 50.0 7 disk full"), calls);
    }

    private static Bundle state(int state) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "u");
        bundle.putString("path", "p");
        bundle.putLong("totalLength", 2048L);
        bundle.putDouble("percent", 50.0);
        bundle.putInt("state", state);
        return bundle;
    }
}
