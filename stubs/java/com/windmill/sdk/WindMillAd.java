package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Sigmob WindMill ad SDK, which no registry here serves: ads only for the started app. */
public final class WindMillAd {
    private static final WindMillAd SHARED = new WindMillAd();

    private volatile Context startedApp;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return SHARED;
    }

    public static void requestPermission(Activity activity) {
    }

    public void setAdult(boolean adult) {
    }

    public void setDebugEnable(boolean debugEnable) {
    }

    public boolean startWithAppId(Context context, String appId) {
        boolean ok = appId != null && !appId.isEmpty();
        startedApp = ok ? context.getApplicationContext() : null;
        return ok;
    }

    boolean isStartedFor(Context context) {
        return startedApp != null && startedApp == context.getApplicationContext();
    }
}
