package com.galnotra.sdk.base.model;

import com.galnotra.sdk.common.constant.LoginType;

import java.util.EnumSet;
import java.util.Set;

/**
 * What is known of the logged-in user: the login types its account is bound to.
 */
public class UserInfo {

    private final Set<LoginType> loginTypes;

    public UserInfo(LoginType loginType) {
        this.loginTypes = EnumSet.of(loginType);
    }

    public boolean containsLoginType(LoginType loginType) {
        return loginTypes.contains(loginType);
    }
}
