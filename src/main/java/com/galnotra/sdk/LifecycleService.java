package com.galnotra.sdk;

/**
 * A service that SdkCore creates at init and destroys at unInit.
 */
interface LifecycleService {

    void onCreate();

    void onDestroy();
}
