package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Pangle (GroMore) ad SDK, which no registry here serves: main-thread answers, ads only for the started app. */
public final class TTAdSdk {
    static final int ERROR_NOT_STARTED = 1;
    static final int ERROR_NO_ID = 2;

    private static volatile TTAdConfig config;
    private static volatile Context initApp;
    private static volatile Context startedApp;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        initApp = context.getApplicationContext();
        config = adConfig;
        startedApp = null;
    }

    public static void start(Callback callback) {
        final boolean initDone = config != null;
        // Start succeeds on a non-empty app id from init alone and contacts no server, unlike
        // Pangle's SDK, which contacts its servers.
        final boolean hasId = initDone && config.appId != null && !config.appId.isEmpty();
        if (hasId) {
            startedApp = initApp;
        }
        mainHandler().post(() -> {
            if (hasId) {
                callback.success();
            } else if (!initDone) {
                callback.fail(ERROR_NOT_STARTED, "TTAdSdk.init was not called");
            } else {
                callback.fail(ERROR_NO_ID, "empty app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    static boolean isStarted(Context context) {
        return startedApp != null && startedApp == context.getApplicationContext();
    }

    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
