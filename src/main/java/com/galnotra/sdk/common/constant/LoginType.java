package com.galnotra.sdk.common.constant;

/**
 * The ways to log in: the login type is the id of the login factory, the auth type tells the SDK's
 * own accounts (1) from third-party accounts (2).
 */
public enum LoginType {
    TYPE_LILITH_LOGIN(1, 1),
    TYPE_FACEBOOK_LOGIN(2, 2),
    TYPE_GOOGLE_PLUS_LOGIN(3, 2),
    TYPE_GOOGLE_LOGIN(4, 2),
    TYPE_QUICK_LOGIN(5, 1),
    TYPE_AUTO_LOGIN(6, 1);

    private final int loginType;
    private final int authType;

    LoginType(int loginType, int authType) {
        this.loginType = loginType;
        this.authType = authType;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getAuthType() {
        return authType;
    }
}
