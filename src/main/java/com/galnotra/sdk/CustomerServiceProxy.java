package com.galnotra.sdk;

import android.content.Context;

/**
 * A customer service that the SDK (mCaller) creates, initializes and releases.
 */
public abstract class CustomerServiceProxy implements CustomerServiceInterface {

    protected AbstractLilithSDK mCaller;

    protected abstract void initialize(Context context);

    protected abstract void release();
}
