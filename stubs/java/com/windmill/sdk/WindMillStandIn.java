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

import java.util.function.Consumer;

/** Not part of the WindMill API: what its stand-in ads share; callbacks run on the main thread. */
public final class WindMillStandIn {
    /** Answers a load with its error, or null when it may serve an ad. */
    public static void load(Context context, String placementId, Consumer<WindMillError> answer) {
        final WindMillError error;
        if (!WindMillAd.sharedAds().isStartedFor(context)) {
            error = new WindMillError(1, "WindMillAd has not started");
        } else if (placementId == null || placementId.isEmpty()) {
            error = new WindMillError(2, "empty placement id");
        } else {
            error = null;
        }
        mainHandler().post(() -> answer.accept(error));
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

    /** Shows a placeholder over the activity: started, then after 3 s finished, removal and closed. */
    public static void showFullScreen(Activity activity, Runnable started, Runnable finished, Runnable closed) {
        Handler main = mainHandler();
        main.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View placeholder = placeholder(activity, -1, -1);
            content.addView(placeholder);
            started.run();
            main.postDelayed(() -> {
                finished.run();
                content.removeView(placeholder);
                closed.run();
            }, 3000);
        });
    }
}
