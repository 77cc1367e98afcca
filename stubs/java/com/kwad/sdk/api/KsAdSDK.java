package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Kuaishou ad SDK, which no registry here serves. init() keeps the config and
 * leaves the SDK stopped; start() answers through the config's KsInitCallback on the main thread:
 * onSuccess() for a non-empty app id, otherwise onFail(ERROR_NO_ID, ...). Like the SDK it stands
 * for, its state is process-wide. Ads are one placeholder view each.
 */
public final class KsAdSDK {
    /** Error code: the SDK has not started. */
    static final int ERROR_NOT_STARTED = 1;
    /** Error code: an empty app id or a missing (non-positive) placement id. */
    static final int ERROR_NO_ID = 2;
    /** How long a placeholder reward video "plays" before it ends and closes. */
    static final long PLAY_MILLIS = 3000;
    /** The placeholder ads earn nothing, so their ecpm is 0. */
    static final int ECPM = 0;

    private static volatile SdkConfig config;
    private static volatile boolean started;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        started = false;
    }

    /** Does nothing before init, since there is no callback to answer. */
    public static void start() {
        if (config == null) {
            return;
        }
        final boolean ok = config.appId != null && !config.appId.isEmpty();
        started = ok;
        final KsInitCallback callback = config.startCallback;
        if (callback == null) {
            return;
        }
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
