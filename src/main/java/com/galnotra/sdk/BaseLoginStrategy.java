package com.galnotra.sdk;

import android.content.Context;
import android.os.Bundle;

/**
 * A way of logging in to the SDK's servers.
 */
public abstract class BaseLoginStrategy {

    protected final Context mContext;

    protected BaseLoginStrategy(Context context) {
        this.mContext = context;
    }

    /**
     * A success reaches the callback's onResult, a failure its onError, each with the code and the
     * data; a failure's message is its exception's.
     */
    public static void deliverResult(ResultCallback callback, boolean success, int code, String msg, Bundle data) {
        if (success) {
            callback.onResult(code, msg, data);
        } else {
            callback.onError(code, new Exception(msg), data);
        }
    }

    public abstract void startLogin(String targetOpenId, int loginFactoryId, ResultCallback callback);

    public abstract void requestServerList(String[] serverInfo, ResultCallback callback);

    public abstract void onStop();
}
