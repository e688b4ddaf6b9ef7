/*
 * One instance that LilithSDK.init starts and unInit stops. init keeps the context, makes a fresh
 * ThreadPools and creates each LifecycleService. unInit destroys the services and quits the
 * background thread. Until init runs, getContext and the pool getters return null.
 */
package com.galnotra.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the SDK's context, its threads and its lifecycle services between init and unInit.
 */
public final class SdkCore {

    private static final SdkCore INSTANCE = new SdkCore();

    private final List<LifecycleService> services = new ArrayList<LifecycleService>();
    private Context context;
    private ThreadPools threadPools;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        this.context = context;
        threadPools = new ThreadPools();
        // Services are created in list order and are destroyed in that same order by unInit.
        services.add(new ProxyDetectService());
        for (LifecycleService service : services) {
            service.onCreate();
        }
    }

    void unInit() {
        for (LifecycleService service : services) {
            service.onDestroy();
        }
        // Cleared so that a later init, which adds a new service, does not also call the old one.
        services.clear();
        // quitSafely lets messages that are already due run and then stops the looper; later posts
        // to getHandler's handler are not delivered.
        threadPools.thread.quitSafely();
    }

    public Context getContext() {
        return context;
    }

    public ThreadPools getThreadPools() {
        return threadPools;
    }

    /**
     * getThreadPools, getTaskDispatcher and getTaskManager all return the same object.
     */
    public ThreadPools getTaskDispatcher() {
        return threadPools;
    }

    public ThreadPools getTaskManager() {
        return threadPools;
    }

    /**
     * An executor for results, and a handler on a background thread for tasks.
     */
    public static final class ThreadPools {
        private final Executor executor = Executors.newCachedThreadPool();
        private final HandlerThread thread = new HandlerThread("lilith-sdk");
        private final Handler handler;

        ThreadPools() {
            // Started before getLooper, which waits for the thread's looper to exist and would
            // return null for a thread that never started.
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public Executor getExecutor() {
            return executor;
        }

        public Handler getHandler() {
            return handler;
        }
    }
}
