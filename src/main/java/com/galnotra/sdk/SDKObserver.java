package com.galnotra.sdk;

import com.galnotra.sdk.common.constant.LoginType;
import com.galnotra.sdk.common.constant.PayType;

/**
 * Told of logins, binds and payments on the main thread; override what you need.
 */
public abstract class SDKObserver {

    protected void onLoginFinish(long appUid, String appToken, LoginType loginType) {
    }

    protected void onLoginFailed(LoginType loginType, int errorCode) {
    }

    protected void onBindFinish(boolean bSuccess, long appUid, String appToken, LoginType loginType) {
    }

    protected void onPayFinish(boolean bSuccess, int price, String itemID, PayType payType) {
    }
}
