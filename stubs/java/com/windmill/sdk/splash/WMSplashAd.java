package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for the Sigmob WindMill splash ad, which no registry here serves. loadAdAndShow()
 * answers on the main thread with onSplashAdFailToLoad (SDK not started for this application, or
 * empty placement id), or with onSplashAdSuccessLoad, the placeholder put into the container and
 * onSplashAdSuccessPresent; after a SPLASH_MILLIS countdown the placeholder is removed (unless
 * the request disabled auto-hide) and onSplashClosed(adInfo, null) follows.
 */
public final class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        final WindMillError error = WindMillStandIn.loadError(activity, request.placementId);
        final Handler main = WindMillStandIn.mainHandler();
        main.post(() -> {
            if (error != null) {
                listener.onSplashAdFailToLoad(error, request.placementId);
                return;
            }
            listener.onSplashAdSuccessLoad(request.placementId);
            final View placeholder = WindMillStandIn.placeholder(activity,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(placeholder);
            final AdInfo adInfo = WindMillStandIn.adInfo();
            listener.onSplashAdSuccessPresent(adInfo);
            main.postDelayed(() -> {
                if (!request.disableAutoHideAd) {
                    container.removeView(placeholder);
                }
                listener.onSplashClosed(adInfo, null);
            }, WindMillStandIn.SPLASH_MILLIS);
        });
    }
}
