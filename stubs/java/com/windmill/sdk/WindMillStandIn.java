package com.windmill.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
}
