/*
 * Asks the server's /serverlist.txt path, through a ProxyCheckListener, for the server list
 * matching the given server info, and splits a 200 answer into lines. Each outcome goes to a
 * static notify method of SDKRemoteAbroad, together with the remote and the callback.
 */
package com.galnotra.sdk;

import android.os.Bundle;
import android.text.TextUtils;

import com.galnotra.sdk.abroad.SDKRemoteAbroad;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the server list from the SDK server; its lines arrive under "serverList".
 */
public final class ServerListTask implements Runnable {

    final SDKRemoteAbroad remote;
    final String[] serverInfo;
    final ResultCallback callback;

    public ServerListTask(final SDKRemoteAbroad remote, final String[] serverInfo, final ResultCallback callback) {
        this.remote = remote;
        this.serverInfo = serverInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Map<String, String> params = new HashMap<String, String>();
        // Joined with commas: {"a","b"} becomes "a,b". A null array throws before any request is
        // made.
        params.put("server_info", TextUtils.join(",", serverInfo));
        final ProxyCheckListener listener = new ProxyCheckListener(new ResultCallback() {
            @Override
            public void onResult(int statusCode, String response, Bundle args) {
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    final Bundle data = new Bundle();
                    // split drops trailing empty strings, so "x\ny\n" gives [x, y]; a "\r\n"
                    // answer keeps the "\r" at the end of each line.
                    data.putStringArrayList("serverList", new ArrayList<String>(Arrays.asList(response.split("\n"))));
                    SDKRemoteAbroad.notifySuccess(remote, callback, true, 0, "success", data);
                } else {
                    // Any other status is passed on as the code, with the raw response text as the
                    // message.
                    SDKRemoteAbroad.notifyResult(remote, callback, false, statusCode, response, null);
                }
            }

            @Override
            public void onError(int statusCode, Exception error, Bundle args) {
                // String.valueOf copes with a null error and gives "null".
                SDKRemoteAbroad.notifyError(remote, callback, false, statusCode, String.valueOf(error), null);
            }
        }, 1, "/serverlist.txt", params);
        listener.dispatchToServer();
    }
}
