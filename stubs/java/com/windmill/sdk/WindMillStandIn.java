package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

/**
 * Not part of the WindMill API: what the stand-in's ad classes share. Placeholder ads come from
 * the network NETWORK_NAME at ecpm ECPM ("0": they earn nothing). All callbacks run on the main
 * thread.
 */
public final class WindMillStandIn {
    /** Error code: startWithAppId has not succeeded for this application. */
    public static final int ERROR_NOT_STARTED = 1;
    /** Error code: an empty placement id. */
    public static final int ERROR_NO_ID = 2;
    /** Error code: show() without a loaded ad. */
    public static final int ERROR_NOT_READY = 3;
    public static final String NETWORK_NAME = "standin";
    public static final String ECPM = "0";
    /** How long a full-screen placeholder "plays" before it ends and closes. */
    public static final long PLAY_MILLIS = 3000;
    /** How long a splash placeholder counts down before it closes. */
    public static final long SPLASH_MILLIS = 3000;

    private WindMillStandIn() {
    }

    /** The error a load gets, or null when the SDK is started for this application and the id is set. */
    public static WindMillError loadError(Context context, String placementId) {
        if (!WindMillAd.sharedAds().isStartedFor(context)) {
            return new WindMillError(ERROR_NOT_STARTED, "WindMillAd has not started");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new WindMillError(ERROR_NO_ID, "empty placement id");
        }
        return null;
    }

    public static AdInfo adInfo() {
        return new AdInfo(NETWORK_NAME, ECPM);
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static View placeholder(Context context, int width, int height) {
        TextView view = new TextView(context);
        view.setText("ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.GRAY);
        view.setClickable(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * Shows a full-screen placeholder over the activity's content: runs started at once, then
     * after PLAY_MILLIS runs finished, removes the placeholder and runs closed.
     */
    public static void showFullScreen(Activity activity, Runnable started, Runnable finished, Runnable closed) {
        Handler main = mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View placeholder = placeholder(activity,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.addView(placeholder);
            started.run();
            main.postDelayed(() -> {
                finished.run();
                content.removeView(placeholder);
                closed.run();
            }, PLAY_MILLIS);
        });
    }
}
