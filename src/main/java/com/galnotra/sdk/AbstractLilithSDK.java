/*
 * Base for the SDK entry point, holding the Application that LilithSDK.init sets.
 */
package com.galnotra.sdk;

import android.app.Application;

public abstract class AbstractLilithSDK {

    protected Application mApplication;

    public Application getApplication() {
        return mApplication;
    }
}
