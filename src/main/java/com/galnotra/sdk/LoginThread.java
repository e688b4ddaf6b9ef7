/*
 * A worker thread that, once started, sends the open id and login type to the server's /login path
 * through a ProxyCheckListener. It turns the JSON answer into a uid and token for the strategy's
 * callback. Each outcome goes to one of SDKRemoteAbroad's static notify methods, together with the
 * remote and the callback.
 */
package com.galnotra.sdk;

import android.os.Bundle;

import com.galnotra.sdk.abroad.SDKRemoteAbroad;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the open id in at the SDK server. The server answers {"code":0,"uid":..,"token":..}, or its
 * refusal code.
 */
public final class LoginThread extends Thread {

    final SDKRemoteAbroad remote;
    final ResultCallback callback;
    final String openId;
    final int loginFactoryId;

    public LoginThread(final SDKRemoteAbroad remote, final ResultCallback callback, final String openId, final int loginFactoryId) {
        // The name identifies the thread; nothing happens until the caller starts it.
        super("lilith-sdk-login");
        this.remote = remote;
        this.callback = callback;
        this.openId = openId;
        this.loginFactoryId = loginFactoryId;
    }

    @Override
    public final void run() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("open_id", openId);
        params.put("login_type", String.valueOf(loginFactoryId));
        final ProxyCheckListener listener = new ProxyCheckListener(new ResultCallback() {
            @Override
            public void onResult(int statusCode, String response, Bundle args) {
                try {
                    final JSONObject json = new JSONObject(response);
                    // getInt throws JSONException when code is missing or not a number, which
                    // takes the parse-failure branch.
                    final int code = json.getInt("code");
                    if (code == 0) {
                        final Bundle data = new Bundle();
                        data.putLong("uid", json.getLong("uid"));
                        data.putString("token", json.getString("token"));
                        // getLong and getString throw on a missing uid or token, so a code 0
                        // answer without them ends in notifyError, not notifySuccess.
                        SDKRemoteAbroad.notifySuccess(remote, callback, true, code, "success", data);
                    } else {
                        // The server's own code is passed on; optString gives "" when the answer
                        // has no msg.
                        SDKRemoteAbroad.notifyResult(remote, callback, false, code, json.optString("msg"), null);
                    }
                } catch (JSONException e) {
                    // When the text is not valid JSON, the HTTP status is passed on, not a server
                    // code.
                    SDKRemoteAbroad.notifyError(remote, callback, false, statusCode, e.getMessage(), null);
                }
            }

            @Override
            public void onError(int statusCode, Exception error, Bundle args) {
                SDKRemoteAbroad.notifyError(remote, callback, false, statusCode, String.valueOf(error), null);
            }
        }, 1, "/login", params);
        listener.dispatchToServer();
    }
}
