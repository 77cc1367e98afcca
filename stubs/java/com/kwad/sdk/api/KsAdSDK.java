package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK, which no registry here serves: process-wide state, main-thread answers. */
public final class KsAdSDK {
    static final int ERROR_NOT_STARTED = 1;
    static final int ERROR_NO_ID = 2;

    private static volatile SdkConfig config;
    private static volatile boolean started;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        started = false;
    }

    public static void start() {
        // Start succeeds on a non-empty app id alone and contacts no server, unlike Kuaishou's
        // SDK, which does.
        final boolean ok = config.appId != null && !config.appId.isEmpty();
        final KsInitCallback callback = config.startCallback;
        started = ok;
        mainHandler().post(() -> {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onFail(ERROR_NO_ID, "empty app id");
            }
        });
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    static boolean isStarted() {
        return started;
    }

    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
