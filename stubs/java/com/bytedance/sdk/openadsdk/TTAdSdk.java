package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Pangle (GroMore) ad SDK, which no registry here serves. init() keeps the
 * config; start() answers on the main thread: success() for a non-empty app id, otherwise
 * fail(ERROR_NO_ID, ...), or fail(ERROR_NOT_STARTED, ...) when init was not called. Ads are
 * served only to the application that started the SDK; each is one placeholder view.
 */
public final class TTAdSdk {
    /** Error code: init/start has not succeeded for this application. */
    static final int ERROR_NOT_STARTED = 1;
    /** Error code: an empty app id or code id. */
    static final int ERROR_NO_ID = 2;
    /** How long a placeholder reward video "plays" before it completes and closes. */
    static final long PLAY_MILLIS = 3000;
    /** Name the placeholder ads give as their ad network. */
    static final String NETWORK_NAME = "standin";
    /** The placeholder ads earn nothing, so their ecpm is 0. */
    static final String ECPM = "0";

    private static volatile TTAdConfig config;
    private static volatile Context initApp;
    private static volatile Context startedApp;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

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
        final int code;
        final String message;
        if (config == null) {
            code = ERROR_NOT_STARTED;
            message = "TTAdSdk.init was not called";
        } else if (config.appId == null || config.appId.isEmpty()) {
            code = ERROR_NO_ID;
            message = "empty app id";
        } else {
            code = 0;
            message = null;
            startedApp = initApp;
        }
        mainHandler().post(() -> {
            if (code == 0) {
                callback.success();
            } else {
                callback.fail(code, message);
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

    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.GRAY);
        view.setClickable(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
