package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Sigmob WindMill ad SDK, which no registry here serves: startWithAppId()
 * starts it for the calling application when the app id is not empty, and answers whether it
 * did. Ads load only for the application it was started for.
 */
public final class WindMillAd {
    private static final WindMillAd SHARED = new WindMillAd();

    private boolean adult;
    private boolean debugEnable;
    private volatile String appId;
    private volatile Context startedApp;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return SHARED;
    }

    /** The stand-in needs no runtime permission, so there is nothing to request. */
    public static void requestPermission(Activity activity) {
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public boolean startWithAppId(Context context, String appId) {
        boolean ok = appId != null && !appId.isEmpty();
        this.appId = ok ? appId : null;
        startedApp = ok ? context.getApplicationContext() : null;
        return ok;
    }

    boolean isStartedFor(Context context) {
        return startedApp != null && startedApp == context.getApplicationContext();
    }
}
