/*
 * Wraps the logged-in user's app uid, fixed at construction and read-only.
 */
package com.galnotra.sdk.base.model;

/**
 * The logged-in user.
 */
public class User {

    private final String appUid;

    public User(String appUid) {
        this.appUid = appUid;
    }

    public String getAppUid() {
        return appUid;
    }
}
